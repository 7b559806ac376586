/*
 * Matches a string case-insensitively against each ActionTypeNavigation value and returns the
 * first match; null or unmatched input yields UNKNOWN.
 */
@file:JvmName("ActionTypeNavigationKt")

package com.galvemex.mobileapps.userinterface.coach

import java.util.Locale

fun String?.toActionTypeNavigation(): ActionTypeNavigation {
  ActionTypeNavigation.values().forEach { screenType ->
    if (this?.uppercase(Locale.getDefault()) == screenType.value.uppercase(Locale.getDefault())) {
      return screenType
    }
  }

  return ActionTypeNavigation.UNKNOWN
}
