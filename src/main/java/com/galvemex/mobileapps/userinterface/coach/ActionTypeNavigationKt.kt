@file:JvmName("ActionTypeNavigationKt")

package com.galvemex.mobileapps.userinterface.coach

import java.util.Locale

/**
 * Matches ignoring case; null or unmatched input yields UNKNOWN.
 */
fun String?.toActionTypeNavigation(): ActionTypeNavigation {
  ActionTypeNavigation.values().forEach { screenType ->
    if (this?.toUpperCase(Locale.getDefault()) == screenType.value.toUpperCase(Locale.getDefault())) {
      return screenType
    }
  }

  return ActionTypeNavigation.UNKNOWN
}
