package com.galvemex.mobileapps.userinterface.firebase

import java.util.Locale

// A string (i.e. `type`) sent from Firebase is converted into an enum value so comparing them in the code is safer
fun String?.toNotificationType(): NotificationType {
    // Matching ignores case; a null or unrecognised type yields UNKNOWN instead of throwing.
    return NotificationType.values().firstOrNull { this?.uppercase(Locale.ROOT) == it.type.uppercase(Locale.ROOT) }
        ?: NotificationType.UNKNOWN
}

/**
 * The kinds of push notification the app handles; type is the value of the payload's
 * notificationType entry.
 */
enum class NotificationType(val type: String) {
    COACH("coach"),
    UNKNOWN("unknown")
}
