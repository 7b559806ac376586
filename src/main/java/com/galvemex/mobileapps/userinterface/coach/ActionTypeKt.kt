/*
 * Matches a string case-insensitively against each ActionType's type; null or unmatched input
 * gives UNKNOWN.
 */
@file:JvmName("ActionTypeKt")

package com.galvemex.mobileapps.userinterface.coach

import java.util.Locale

fun String?.toActionType(): ActionType {
  ActionType.values().forEach { actionType ->
    if (this?.uppercase(Locale.getDefault()) == actionType.type.uppercase(Locale.getDefault())) {
      return actionType
    }
  }

  return ActionType.UNKNOWN
}
