/*
 * Checks toNotificationType: "Coach" matches COACH despite its capital letter, while an unknown
 * string and null both give UNKNOWN.
 */
package com.galvemex.mobileapps.userinterface.firebase

import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationTypeTest {

    @Test
    fun thePayloadTypeIsMatchedIgnoringCaseAndAnythingElseIsUnknown() {
        assertEquals(NotificationType.COACH, "Coach".toNotificationType())
        assertEquals(NotificationType.UNKNOWN, "marketing".toNotificationType())
        assertEquals(NotificationType.UNKNOWN, null.toNotificationType())
    }
}
