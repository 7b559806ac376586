/*
 * Displays one License. Its title is bound from the enum, and start loads the license's raw HTML
 * resource into the screen's web view.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount.licenses

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.HtmlLoader

class ProfileLicenseViewModel constructor(
    private val activityManager: ActivityManager,
    private val license: License
) : ViewModelBase() {

    /**
     * This holds a string resource id, for example R.string.license_title, not the text itself.
     */
    @get:Bindable val title: Int = license.title

    fun goBack(view: View) {
        activityManager.currentActivity.onBackPressed()
    }

    override fun start() {
        super.start()

        // HtmlLoader receives the current activity, the web view id and this license's raw
        // resource; for PRIVACY_POLICY that resource is R.raw.privacy_policy.
        HtmlLoader.loadHtmlFile(activityManager.currentActivity, R.id.license_content_web_view, license.contentResId)
    }
}
