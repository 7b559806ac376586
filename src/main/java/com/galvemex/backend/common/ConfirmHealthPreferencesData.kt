/*
 * Pairs Goals with HealthNotifications settings; neither field may be null.
 */
package com.galvemex.backend.common

data class ConfirmHealthPreferencesData (
    val goals : Goals,

    val healthNotifications : HealthNotifications
    
)
