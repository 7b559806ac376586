/*
 * Hosts the remote-control screens, wiring a navigation controller to the toolbar and to a bottom
 * bar with four top-level destinations. In onCreate it builds a NavBarHearingDevicesState callback
 * that swaps the second bar item's icon for a badge, and hands the callback to
 * NavigationViewModel, which reports update availability through it. onDestroy clears that link on
 * both sides. switchTab, onFirmwareUpdateDeclined and displaySnackBarMessage let callers change
 * the selected tab, disable the first item or show a message. getIntent builds the launch intent
 * and copies only String extras.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.MultipleFragmentsActivityBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ActivityNavigationBinding
import com.galvemex.mobileapps.userinterface.uicomponents.CasablancaSnackbar

class NavigationActivity : MultipleFragmentsActivityBase(ManualScreenName.REMOTE_CONTROL) {

    private lateinit var binding: ActivityNavigationBinding
    var viewModel: NavigationViewModel? = null
    var navBarHearingDevicesState: NavBarHearingDevicesState? = null
    /**
     * Set in onCreate and nulled in onDestroy, and every use goes through a safe call, so calls
     * after destroy do nothing.
     */
    var navView: BottomNavigationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)

        viewModel = ViewModelResolver.resolve(NavigationViewModel::class.java)

        navView = binding.navControllerView
        // Finds the controller of the nav host fragment in the inflated layout, so it must run
        // after setContentView.
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each top level destination as a set of Ids. Top level is destinations that
        // don't show the "up" button.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_sound,
                R.id.navigation_earbuds,
                R.id.navigation_support,
                R.id.navigation_profile
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }. build()

        setSupportActionBar(binding.navToolbar)
        // The support action bar must be set first, because this call updates that bar's title and
        // up button for each destination.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView?.setupWithNavController(navController)
        // A null tint list keeps the drawables' own colors, so the badge and disabled icons show
        // as drawn rather than tinted.
        navView?.itemIconTintList = null

        navBarHearingDevicesState = object : NavBarHearingDevicesState {
            override fun onFirmwareUpdateState(isAvailable: Boolean) {
                val icon = AppCompatResources.getDrawable(this@NavigationActivity, when {
                    isAvailable -> R.drawable.navigation_earbuds_notifification_badge
                    else -> R.drawable.navigation_earbuds
                })

                // The item is chosen by position, so reordering the menu changes which item gets
                // the badge.
                navView?.menu?.getItem(1)?.icon = icon
            }
        }

        // Assigning this starts the view model's availability query, whose answer comes back
        // through onFirmwareUpdateState.
        viewModel?.navBarHearingDevicesState = navBarHearingDevicesState
    }

    // The up arrow that setupActionBarWithNavController shows goes up in the navigation graph.
    override fun onSupportNavigateUp() = findNavController(R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()

    fun switchTab(tabId: Int) {
        navView?.selectedItemId = tabId
    }

    fun onFirmwareUpdateDeclined() {
        val soundMenuItem = navView?.menu?.getItem(0)

        soundMenuItem?.apply {
            isEnabled = false
            icon = AppCompatResources.getDrawable(this@NavigationActivity, R.drawable.navigation_sound_disabled)

            val sText = SpannableString(getText(R.string.navigation_sound))
            // The span runs from 0 to the title's length, so the whole label is drawn in the
            // disabled color.
            sText.setSpan(ForegroundColorSpan(getColor(R.color.disabledGray)), 0, sText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            title = sText
        }

        // Go back to 'earbuds' tab
        navView?.selectedItemId = R.id.navigation_earbuds

        displaySnackBarMessage(R.string.firmware_update_complete_update_message)
    }

    fun displaySnackBarMessage(@StringRes messageRes: Int) {
        // Reads the lateinit binding, so calling this before onCreate throws.
        CasablancaSnackbar.show(
            this,
            layoutInflater,
            binding.hostFragmentFrame,
            getString(messageRes),
            R.drawable.ic_question_mark,
            duration = Snackbar.LENGTH_LONG
        )
    }

    companion object {

        /**
         * Returns an [Intent] ready to start the correct activity.
         * @param context the context to be used
         * @param extras the [Bundle] whose String values are passed on
         * @return the [Intent] with the correct flags and extras
         */
        fun getIntent(context: Context, extras: Bundle?): Intent {
            val intent = Intent(context, NavigationActivity::class.java).apply {
                // The flags indicate that we want to clean up and start a new task for the app.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Transform the Bundle into a HashMap of <String, String>, keeping only the String values.
            if (extras != null && !extras.isEmpty) {
                val map = HashMap<String, String>()
                for (key in extras.keySet()) {
                    val obj = extras.get(key)
                    if (obj is String) {
                        // The !! cannot fail because the value was just checked to be a String.
                        map.put(key, extras.getString(key)!!)
                    }
                }
                // The map is passed as a Serializable HashMap, and a null or empty Bundle adds no
                // extra at all.
                intent.putExtra("NotificationContent", map)
            }

            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the view model's reference stops it from calling back into the destroyed
        // activity's views.
        viewModel?.navBarHearingDevicesState = null
        viewModel = null

        navBarHearingDevicesState = null
        navView = null
    }
}
