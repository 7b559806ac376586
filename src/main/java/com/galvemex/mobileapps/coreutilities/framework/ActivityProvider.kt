package com.galvemex.mobileapps.coreutilities.framework

import android.app.Activity

interface ActivityProvider {
    /** The activity in front; throws IllegalStateException before any activity came to the front. */
    val currentActivity: Activity
}
