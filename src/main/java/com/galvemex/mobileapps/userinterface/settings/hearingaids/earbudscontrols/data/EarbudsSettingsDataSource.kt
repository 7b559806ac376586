package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.data

import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlSetting

/**
 * Provides earbuds settings data.
 */
interface EarbudsSettingsDataSource {
    /**
     * Returns communication mode earbuds settings.
     */
    fun getCommunicationSettings(): EarbudControlSetting

    /**
     * Returns relax mode earbuds settings.
     */
    fun getRelaxSettings(): EarbudControlSetting

    /**
     * Returns stream mode earbuds settings.
     */
    fun getStreamSettings(): EarbudControlSetting

    /**
     * Returns incoming calls earbuds settings.
     */
    fun getIncomingCallsSettings(): EarbudControlSetting

    /**
     * Returns ongoing calls earbuds settings.
     */
    fun getOngoingCallsSettings(): EarbudControlSetting
}
