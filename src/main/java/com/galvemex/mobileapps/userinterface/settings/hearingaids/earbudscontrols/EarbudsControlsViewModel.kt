package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols

import android.view.View

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.navigation.NavigationViewModelBase
import com.galvemex.mobileapps.userinterface.navigation.events.NavigationEvent
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.data.EarbudsSettingsDataSource
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlSetting

/**
 * ViewModel class for showcasing earbuds controls settings.
 */
class EarbudsControlsViewModel(
    private val earbudsSettingsDataSource: EarbudsSettingsDataSource,
    private val analyticsLogger: AnalyticsLogger
) : NavigationViewModelBase() {

    /**
     * The currently selected earbud control setting, or null if none is selected.
     */
    var selectedSetting: EarbudControlSetting? = null
        /**
         * Changed only by the card handlers and navigateBack, so it is null unless a card was
         * clicked since the last back navigation.
         */
        private set

    /**
     * Starts the view model and logs the earbud controls view event.
     */
    override fun start() {
        super.start()
        // Logged on every start, with no event parameters.
        analyticsLogger.logEvent(Event.earbudControlsView, null)
    }

    /**
     * Returns the visibility of the left press and hold gesture: gone if it is empty, visible otherwise.
     */
    fun getPressAndHoldLeftVisibility(): Int {
        // GONE both when nothing is selected and when the gesture is null or empty; Relax builds
        // its press-and-hold with only a right gesture.
        return if (selectedSetting?.pressAndHold?.leftGesture.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Navigates to the previous screen.
     *
     * @param view UI component that is used for interaction.
     */
    fun navigateBack(view: View) {
        // Cleared before going back so the previous card's gestures are not left selected.
        selectedSetting = null
        emitEvent(NavigationEvent.GoBack)
    }

    /**
     * Called when communication settings card is clicked.
     *
     * @param view The clicked view.
     */
    fun onCommunicationSettingsClicked(view: View) {
        // Set before emitting Navigate so the destination reads the new selection; each click asks
        // the data source again.
        selectedSetting = earbudsSettingsDataSource.getCommunicationSettings()
        emitEvent(NavigationEvent.Navigate(R.id.to_earbuds_controls_settings))
    }

    /**
     * Called when relax settings card is clicked.
     *
     * @param view The clicked view.
     */
    fun onRelaxSettingsClicked(view: View) {
        selectedSetting = earbudsSettingsDataSource.getRelaxSettings()
        emitEvent(NavigationEvent.Navigate(R.id.to_earbuds_controls_settings))
    }

    /**
     * Called when stream settings card is clicked.
     *
     * @param view The clicked view.
     */
    fun onStreamSettingsClicked(view: View) {
        selectedSetting = earbudsSettingsDataSource.getStreamSettings()
        emitEvent(NavigationEvent.Navigate(R.id.to_earbuds_controls_settings))
    }

    /**
     * Called when incoming calls settings card is clicked.
     *
     * @param view The clicked view.
     */
    fun onIncomingCallsSettingsClicked(view: View) {
        selectedSetting = earbudsSettingsDataSource.getIncomingCallsSettings()
        emitEvent(NavigationEvent.Navigate(R.id.to_earbuds_controls_settings))
    }

    /**
     * Called when ongoing calls settings card is clicked.
     *
     * @param view The clicked view.
     */
    fun onOngoingCallsSettingsClicked(view: View) {
        selectedSetting = earbudsSettingsDataSource.getOngoingCallsSettings()
        emitEvent(NavigationEvent.Navigate(R.id.to_earbuds_controls_settings))
    }
}
