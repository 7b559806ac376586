/*
 * Handles clicks on the support screen. Link buttons read a URL string resource through the
 * current activity and open it in a Custom Tab. The two tinnitus buttons log an analytics event
 * first, and the about and developer-menu buttons start those activities through ActivityManager.
 * Each handler takes a View to match a click-binding signature but does not read it.
 */
package com.galvemex.mobileapps.userinterface.settings.support

import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutActivity
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuActivity

class SupportViewModel(
    private val activityManager: ActivityManager,
    private val analyticsLogger: AnalyticsLogger,
    private val platformLogger: PlatformLogger
) : ViewModelBase() {

    fun onFAQButtonClicked(view: View) {
        launchBrowser(R.string.faq_link)
    }

    /**
     * The event is logged with null parameters before launchBrowser runs, so it is recorded even
     * if opening the link then throws.
     */
    fun onTinnitusButtonClicked(view: View) {
        analyticsLogger.logEvent(Event.accessTinnitusAudioVitality, null)
        launchBrowser(R.string.audiovitality_link)
    }

    fun onManageTinnitusButtonClicked(view: View) {
        analyticsLogger.logEvent(Event.accessTinnitusSilentCloud, null)
        launchBrowser(R.string.manage_tinnitus_link)
    }

    /**
     * Needs a current activity, which is used both to resolve the string and to launch the tab;
     * the tab uses the builder's default settings.
     */
    fun launchBrowser(@StringRes linkResourceId: Int) {
        val uri = Uri.parse(activityManager.currentActivity.getString(linkResourceId))
        val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        intent.launchUrl(activityManager.currentActivity, uri)
    }

    fun onAboutButtonClicked(view: View) {
        activityManager.startActivity(AboutActivity::class.java)
    }

    fun onDeveloperMenuButtonClicked(view: View) {
        activityManager.startActivity(DeveloperMenuActivity::class.java)
    }

    /**
     * Fixed at false, so anything bound to this value treats the developer menu button as
     * unavailable.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val isDeveloperMenuButtonAvailable: Boolean
        get() = false
}
