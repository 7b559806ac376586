/*
 * Names the analytics events as shared Event constants. Callers pass one of them to
 * AnalyticsLogger.logEvent or AnalyticsDispatcher.logEventAsync, and the event is logged under its
 * name. Because Event is a data class, an Event built elsewhere with the same name equals the
 * matching constant.
 */
package com.galvemex.mobileapps.analytics.impl

/** An analytics event; name is the key it is recorded under. */
data class Event(val name: String) {

    /**
     * Names are lower snake case and no two constants share a name; screenView is the event that
     * setCurrentScreen logs.
     */
    companion object {
        val accessTinnitusAudioVitality = Event("access_tinnitus_audio_vitality")
        val accessTinnitusSilentCloud = Event("access_tinnitus_silent_cloud")
        val adjustTuning = Event("adjust_tuning")
        val advancedControlOpened = Event("advanced_control_opened")
        val clarityBoostOff = Event("clarity_boost_off")
        val clarityBoostOn = Event("clarity_boost_on")
        /**
         * Increase and Decrease events come in pairs for each context: communication, relax
         * (smooth-clear and external) and streaming.
         */
        val communicationSmoothClearDecrease = Event("communication_smooth_clear_decrease")
        val communicationSmoothClearIncrease = Event("communication_smooth_clear_increase")
        val connectingRetry = Event("connecting_retry")
        val dataAgreementAccepted = Event("data_agreement_accepted")
        val earbudControlsView = Event("earbud_controls_view")
        val onboardingHelpOpened = Event("onboarding_help_opened")
        val placementTipsViewed = Event("placement_tips_viewed")
        val relaxExternalDecrease = Event("relax_external_decrease")
        val relaxExternalIncrease = Event("relax_external_increase")
        val relaxSmoothClearDecrease = Event("relax_smooth_clear_decrease")
        val relaxSmoothClearIncrease = Event("relax_smooth_clear_increase")
        val removeDevices = Event("remove_devices")
        val retryPlacement = Event("retry_placement")
        val screenView = Event("screen_view")
        val streamingSmoothClearDecrease = Event("streaming_smooth_clear_decrease")
        val streamingSmoothClearIncrease = Event("streaming_smooth_clear_increase")
        /**
         * An Event holds only a name, so any duration for the time events has to travel in the
         * parameters passed with it.
         */
        val totalOnboardingTime = Event("total_onboarding_time")
        val totalRefittingTime = Event("total_refitting_time")
        val totalRetryPlacementTime = Event("total_retry_placement_time")
        val withFittedDevicesOnboardingTime = Event("with_fitted_devices_onboarding_time")
    }
}
