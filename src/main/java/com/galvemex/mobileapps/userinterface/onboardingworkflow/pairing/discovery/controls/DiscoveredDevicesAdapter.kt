/*
 * Binds a list of discovered-device view models into rows. Each row is a
 * DiscoveredItemConstraintLayout: its left and right text views show the Bluetooth names found for
 * each side, and its button reports the row's FittingDevicesInfo to the observer. For a two-sided
 * fitting, a runnable posted on a main-thread handler sets the button's enabled state 10 s after
 * binding. Each holder keeps its pending runnable so the next bind of that holder can remove it
 * first. setDeviceName and setDeviceScanning set text and colour, and hasDeviceNameSet tells a
 * name from the scanning text by comparing strings.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.userinterface.R

/**
 * The list is held by reference and indexed directly by position, so its contents must match what
 * the RecyclerView was last notified of.
 */
internal class DiscoveredDevicesAdapter(
    private val discoveredDeviceViewModels: ArrayList<DiscoveredDeviceViewModel>,
    private val discoveredDeviceAdapterObserver: DiscoveredDeviceAdapterObserver
) :
    RecyclerView.Adapter<DiscoveredDevicesAdapter.HearingDeviceViewHolder>() {
    /**
     * Main-looper handler shared by all holders; the delayed enable checks are posted to it and
     * removed from it, so they run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HearingDeviceViewHolder {
        // Each row is a new DiscoveredItemConstraintLayout, which inflates the item layout
        // containing the three views the holder looks up.
        return HearingDeviceViewHolder(DiscoveredItemConstraintLayout(parent.context))
    }

    override fun getItemCount(): Int {
        return discoveredDeviceViewModels.size
    }

    class HearingDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var leftDeviceTextView: TextView = itemView.findViewById<View>(R.id.pairing_doverhi_left) as TextView
        internal var rightDeviceTextView: TextView = itemView.findViewById<View>(R.id.pairing_doverhi_right) as TextView
        internal var selectButton: Button = itemView.findViewById(R.id.connect_button)
        /**
         * Pending delayed enable check from the last bind of this holder, or null when none was
         * posted.
         */
        internal var enableSelectButton: Runnable? = null
    }

    override fun onBindViewHolder(holder: HearingDeviceViewHolder, position: Int) {
        val viewModel = discoveredDeviceViewModels[position]
        // Removing the earlier check first keeps a recycled holder from applying a previous item's
        // result once it shows a new item.
        holder.enableSelectButton?.let { handler.removeCallbacks(it) }
        holder.enableSelectButton = null

        // The listener captures this position's view model, so a click reports the item bound most
        // recently rather than one shown before recycling.
        holder.selectButton.setOnClickListener {
            discoveredDeviceAdapterObserver.onSelectButtonClicked(viewModel.fittingDevicesInfo)
        }

        val devices = viewModel.fittingDevicesInfo

        val fittingSide = devices.fittingSides


        var leftDeviceName = ""
        var rightDeviceName = ""
        // Every entry that is not LEFT is treated as the right device, and if two entries share a
        // side the later name wins. A side with no entry keeps an empty name.
        devices.deviceInfos.forEach {
            if (it.side == Side.LEFT) {
                leftDeviceName = it.bluetoothDeviceName
            } else {
                rightDeviceName = it.bluetoothDeviceName
            }
        }

        val discoveryErrors = devices.discoveryErrors

        // LEFT and RIGHT each show one name and hide the other view; neither case touches the
        // button or posts the delayed check.
        when (fittingSide) {
            Sides.LEFT -> {
                setDeviceName(holder.leftDeviceTextView, leftDeviceName)
                holder.rightDeviceTextView.visibility = View.GONE

            }
            Sides.RIGHT -> {
                setDeviceName(
                    holder.rightDeviceTextView, rightDeviceName
                )
                holder.leftDeviceTextView.visibility = View.GONE

            }
            Sides.BOTH -> {
                // A name is written and faded in only when the view does not already show it;
                // an empty name falls back to the scanning text instead.
                if (holder.leftDeviceTextView.text.toString() != leftDeviceName && leftDeviceName.isNotEmpty()) {
                    setDeviceName(holder.leftDeviceTextView, leftDeviceName)
                    // Fades the view to full opacity over 1000 ms, and when that ends makes the
                    // opposite view visible, whatever that side currently shows.
                    holder.leftDeviceTextView.animate().alpha(1.0f).setDuration(1000)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                holder.rightDeviceTextView.visibility = View.VISIBLE
                            }
                        })

                } else if (leftDeviceName.isEmpty()) {
                    setDeviceScanning(holder.leftDeviceTextView)
                }

                // The same rule applies on the right. For example, a view already showing the name
                // is left alone with no animation, and an empty name shows the scanning text.
                if (holder.rightDeviceTextView.text.toString() != rightDeviceName && rightDeviceName.isNotEmpty()) {
                    setDeviceName(holder.rightDeviceTextView, rightDeviceName)
                    holder.rightDeviceTextView.animate().alpha(1.0f).setDuration(1000)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                holder.leftDeviceTextView.visibility = View.VISIBLE
                            }
                        })
                } else if (rightDeviceName.isEmpty()) {
                    setDeviceScanning(holder.rightDeviceTextView)
                }

                // delay the enabling of the button for a couple of secs
                // enable only if there are no discoveryErrors
                val enableSelectButton = Runnable {
                    // Runs 10 s after this bind against whatever the holder shows then; a rebind
                    // of this holder removes the check still pending. With discovery errors present
                    // the button is set disabled.
                    if (hasDeviceNameSet(holder.leftDeviceTextView) || hasDeviceNameSet(holder.rightDeviceTextView)) {
                        holder.selectButton.isEnabled = discoveryErrors.isEmpty()
                    }
                }
                holder.enableSelectButton = enableSelectButton
                handler.postDelayed(enableSelectButton, 10 * 1000)
            }
            // No view is changed here, so the row keeps whatever a previous bind left in it.
            Sides.NOT_SET, null -> {
                // nothing there
            }
        }
    }

    private fun setDeviceName(textView: TextView, deviceName: String) {
        textView.visibility = View.VISIBLE
        textView.text = deviceName
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
    }

    /**
     * setDeviceName applies black first; the colour set after it overrides that, so the scanning
     * text ends up in the lighter grey.
     */
    private fun setDeviceScanning(textView: TextView) {
        textView.visibility = View.VISIBLE
        val deviceName = textView.resources.getString(R.string.pairingdiscovery_scanning)
        setDeviceName(textView, deviceName)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.graphiteLight))
    }

    /**
     * Text counts as a name whenever it differs from the localized scanning string, so empty text
     * also counts.
     */
    private fun hasDeviceNameSet(textView: TextView): Boolean {
        return textView.text.toString() != textView.resources.getString(R.string.pairingdiscovery_scanning)
    }

    /**
     * Receives the FittingDevicesInfo of the row whose button was tapped.
     */
    internal interface DiscoveredDeviceAdapterObserver {
        fun onSelectButtonClicked(fittingDevicesInfo: FittingDevicesInfo)
    }
}
