/*
 * Adapts the top-level builder functions to EarbudsSettingsDataSource by supplying the Context
 * given at construction.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.data

import android.content.Context

import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlSetting

/**
 * Provides earbuds controls data from localized sources.
 */
class LocalEarbudsSettingsDataSource(private val context: Context) : EarbudsSettingsDataSource {
    /**
     * The call with a Context argument cannot match the parameterless member, so it resolves to
     * the top-level function of the same name rather than recursing.
     */
    override fun getCommunicationSettings(): EarbudControlSetting =
        getCommunicationSettings(context)

    override fun getRelaxSettings(): EarbudControlSetting =
        getRelaxSettings(context)

    override fun getStreamSettings(): EarbudControlSetting =
        getStreamSettings(context)

    override fun getIncomingCallsSettings(): EarbudControlSetting =
        getIncomingCallsSettings(context)

    override fun getOngoingCallsSettings(): EarbudControlSetting =
        getOngoingCallsSettings(context)
}
