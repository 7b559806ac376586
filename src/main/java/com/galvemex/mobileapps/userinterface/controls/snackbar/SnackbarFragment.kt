/*
 * Shows a snackbar-like panel inside this fragment's own layout rather than as a separate window.
 * onCreateView inflates the layout, caches its child views and starts the panel hidden. initialize
 * then fills those views from a SnackbarData and stores the display time and action callback, show
 * makes the panel visible and may schedule hide, and hide sets it to GONE. Because binding and the
 * views are lateinit, initialize, show and hide must come after onCreateView.
 */
package com.galvemex.mobileapps.userinterface.controls.snackbar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.databinding.SnackbarFragmentBinding

class SnackbarFragment : Fragment() {

    /**
     * Set by initialize and run when the action text is tapped; while null, a tap does nothing.
     */
    private var actionButtonCallback: (() -> Unit)? = null
    private lateinit var startImageView: ImageView
    private var endImageView: ImageView? = null
    private lateinit var messageTextView: TextView
    private lateinit var actionItemTextView: TextView
    private lateinit var binding: SnackbarFragmentBinding

    private var displayTime: Long? = null
    /**
     * Posts to the main looper, so the delayed hide runs on the UI thread that owns the views.
     */
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { hide() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SnackbarFragmentBinding>(
            inflater, R.layout.snackbar_fragment, container, false
        ).apply {
            startImageView = snackbarDialog.findViewById(R.id.snackbar_image_start)
            endImageView = snackbarDialog.findViewById(R.id.snackbar_after_text_icon)
            messageTextView = snackbarDialog.findViewById(R.id.snackbar_message)
            actionItemTextView = snackbarDialog.findViewById(R.id.snackbar_action)
            actionItemTextView.setOnClickListener { onActionButtonClick() }
            // The panel stays hidden until show() is called.
            snackbarDialog.visibility = View.GONE
        }
        return binding.root
    }

    fun initialize(data: SnackbarData, callback: (() -> Unit)? = null) {
        // Resets every optional element to GONE first, so an icon or action set by an earlier
        // initialize does not remain when the new data leaves it null.
        startImageView.visibility = View.GONE
        actionItemTextView.visibility = View.GONE
        endImageView?.visibility = View.GONE

        // captionId is read as a string resource, which needs the fragment attached to a context.
        messageTextView.text = requireContext().getString(data.captionId)

        data.actionCaptionId?.let {
            actionItemTextView.text = requireContext().getString(it)
            actionItemTextView.visibility = View.VISIBLE
        }

        data.imageStartId?.let {
            startImageView.setImageResource(it)
            startImageView.visibility = View.VISIBLE
        }

        data.imageEndId?.let {
            endImageView?.setImageResource(it)
            endImageView?.visibility = View.VISIBLE
        }

        // Takes effect only on the next show(); for example, 3000 hides the panel 3000 ms after
        // that call.
        displayTime = data.displayTime
        actionButtonCallback = callback
    }

    fun show() {
        binding.snackbarDialog.visibility = View.VISIBLE

        // With no displayTime the snackbar stays until hide(). Each call first removes any delayed
        // hide() still pending from an earlier show().
        hideHandler.removeCallbacks(hideRunnable)
        displayTime?.let {
            hideHandler.postDelayed(hideRunnable, it)
        }
    }

    fun hide() {
        binding.snackbarDialog.visibility = View.GONE
    }

    private fun onActionButtonClick() {
        actionButtonCallback?.invoke()
    }
}
