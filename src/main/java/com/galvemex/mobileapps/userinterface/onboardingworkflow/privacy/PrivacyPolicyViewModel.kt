/*
 * Backs the privacy step of onboarding: two bindable consent flags, taps that open the privacy
 * policy HTML dialog and the data collection dialog, an accept action that hands both flags to
 * PrivacyWorkflowManager, and a builder for the license and privacy sentence whose two links call
 * back into that manager. initializeViews must run before start, or start throws. Both dialogs are
 * shown on the activity that ActivityManager reports as current, and only when no fragment with
 * their tag is already in its fragment manager, so repeated taps do not stack copies.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogFragment
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowManager

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PrivacyPolicyViewModel(
    private val activityManager: ActivityManager,
    private val privacyWorkflowManager: PrivacyWorkflowManager,
    private val platformLogger: PlatformLogger,
    private val context: Context,
    analyticsLogger: AnalyticsLogger) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * Set only by initializeViews; start checks it and throws while it is still false.
     */
    private var areViewsInitialized = false

    @Bindable
    var privacyPolicyAccepted = false
        set(isChecked) {
            field = isChecked
            // Bound views are notified on every assignment, even when the new value equals the old
            // one.
            notifyChange()
        }

    /**
     * Has no custom setter, so assigning it raises no notifyChange; onAcceptButtonClicked reads
     * whatever value it holds at that moment.
     */
    @Bindable
    var dataSharingAccepted = false

    override fun start() {
        super.start()
        // Runs after super.start, so a missing initializeViews call surfaces here as a
        // RuntimeException.
        ensureViewsAreInitialized()
    }

    fun initializeViews() {
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized){
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun onShowPrivacyPolicyClicked(view: View) {
        showHtmlDialog()
    }

    fun onShowDataCollectionClicked(view: View) {
        showDataCollectionDialog()
    }

    fun onAcceptButtonClicked(view: View){
        platformLogger.log(LogLevel.INFO, "PrivacyPolicyViewModel:  Privacy policy accepted")
        // Neither flag is tested here; both go to PrivacyWorkflowManager as they stand.
        privacyWorkflowManager.onNextButtonClick(privacyPolicyAccepted, dataSharingAccepted)
    }

    private fun showHtmlDialog() {
        val currentActivity = activityManager.currentActivity as FragmentActivity
        if (currentActivity.isValid()) {
            val title = currentActivity.resources.getString(R.string.privacypolicy_details_title)
            // The run block executes only when findFragmentByTag returns null, so a policy dialog
            // already registered under this tag is not opened again.
            currentActivity.supportFragmentManager.findFragmentByTag("HtmlDialogFragment") ?: run {
                try {
                    val inputStream = currentActivity.resources.openRawResource(R.raw.privacy_policy)
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val sb = StringBuilder()
                    // use closes the reader, and with it the raw resource stream, even if readLine
                    // throws.
                    reader.use {
                        var line = reader.readLine()
                        while (line != null) {
                            // readLine strips line terminators, so each line gets a newline back;
                            // a three-line file yields three newlines, including one after the
                            // last line.
                            sb.append(line).append("\n")
                            line = reader.readLine()
                        }
                    }
                    val htmlContent = sb.toString()

                    val dialog = HtmlDialogFragment(title, htmlContent)
                    dialog.show(currentActivity.supportFragmentManager, "HtmlDialogFragment")
                } catch (e: IOException) {
                    // On a read failure the error message is logged and no dialog is shown.
                    platformLogger.log(LogLevel.ERROR, String.format("PrivacyPolicyViewModel:  Web view failed loading html file with error: %s", e.message))
                }
            }
        }
    }

    private fun showDataCollectionDialog() {
        val currentActivity = activityManager.currentActivity as FragmentActivity
        if (currentActivity.isValid()) {
            // Same tag check as the policy dialog: an existing DataCollectionFragment blocks a
            // second one.
            currentActivity.supportFragmentManager.findFragmentByTag("DataCollectionFragment") ?: run {
                val dialog = DataCollectionFragment()
                dialog.show(currentActivity.supportFragmentManager, "DataCollectionFragment")
            }
        }
    }

    fun createClickableLicensePrivacyString(): SpannableStringBuilder {

        // The pieces are appended as intro, license, "and", privacy, then ".", so the offsets
        // below follow that order. The trailing spaces count in the lengths.
        val introText = SpannableString(context.getString(R.string.license_and_privacy_links_1)+ " ")
        val andText = SpannableString(context.getString(R.string.license_and_privacy_links_2) + " ")
        val licenseText = SpannableString(context.getString(R.string.license_agreement)+ " ")
        val privacyText = SpannableString(context.getString(R.string.privacy_policy))

        val licenseSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Tapping the license part asks PrivacyWorkflowManager to open the license
                // agreement.
                privacyWorkflowManager.onOpenLicenseAgreement()
                Log.wtf("TESTTEST", "Licence")
            }
        }

        // With lengths 10, 18, 5 and 14 for the intro, license, "and" and privacy pieces, the
        // license span covers 10..28 and the privacy span covers 33..47, with the period at 47.
        val licenseStart = introText.length
        // licenseText carries its trailing space, so the license span also covers the space before
        // the "and" piece.
        val licenseEnd = licenseStart + licenseText.length

        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Tapping the privacy part asks PrivacyWorkflowManager to open the privacy policy.
                privacyWorkflowManager.onOpenPrivacyPolicy()
                Log.wtf("TESTTEST", "Privacy")
            }
        }

        // Skips the "and" piece and its space, so the privacy span begins on the first character
        // of the privacy text.
        val privacyStart = licenseEnd + andText.length
        val privacyEnd = privacyStart +  privacyText.length

        val finalText = SpannableStringBuilder()
            .append(introText)
            .append(licenseText)
            .append(andText)
            .append(privacyText)
            .append(".")

        // With EXCLUSIVE_INCLUSIVE, text later inserted at a span's start stays outside it, while
        // text inserted at its end joins it.
        finalText.setSpan(        licenseSpan,
            licenseStart,
            licenseEnd,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE)
        // privacyEnd stops before the appended period, so the closing "." is not part of the
        // clickable privacy link.
        finalText.setSpan(
            privacySpan,
            privacyStart,
            privacyEnd,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return finalText
    }
}
