package com.galvemex.mobileapps.userinterface.common.utility

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider

interface ActivityManager : ActivityProvider {
    override val currentActivity: AppCompatActivity

    /** Starts activityClass from the current activity; bundle is the start options. */
    fun startActivity(activityClass: Class<*>, bundle: Bundle? = null)

    fun startActivity(intent: Intent)

    /** As startActivity, but a running activityClass is brought back to the top, closing those above it. */
    fun startActivityClearTop(activityClass: Class<*>, bundle: Bundle? = null)
}
