/*
 * Connection-lost view model that adds a tappable support link to the screen, on top of the view
 * setup and navigation in its base class.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.LinkedTextBuilder
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectionLostFragmentBinding
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager

class ConnectionLostViewModel(
    pairingWorkflowManager: PairingWorkflowManager,
    activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    private val context: Context
) : ConnectionLostViewModelBase(pairingWorkflowManager, activityManager, analyticsLogger, platformLogger) {

    override fun initializeViews(binding: PairingConnectionLostFragmentBinding) {
        // Keep this call first so the base marks the views as initialized; without it start()
        // throws.
        super.initializeViews(binding)
        createConnectionSupportLink(binding.connectionSupportHelpLink)
    }

    private fun createConnectionSupportLink (supportText: TextView) {
        // Maps one string resource to another and passes the map, with the full message resource,
        // to LinkedTextBuilder, which produces the text shown in the help view.
        val linkedText = mapOf(
            context.getString(R.string.device_disconnection_support_link) to context.getString(R.string.connection_lost_go_to_support)
        )
        supportText.text = LinkedTextBuilder.textToLinkedText(linkedText, context.getString(R.string.connection_lost_support_linked))
        // Without LinkMovementMethod, link spans in a TextView do not react to taps.
        supportText.movementMethod = LinkMovementMethod.getInstance()
    }
}
