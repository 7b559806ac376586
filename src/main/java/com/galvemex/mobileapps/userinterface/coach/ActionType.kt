package com.galvemex.mobileapps.userinterface.coach

/**
 * Each type string is matched case-insensitively by toActionType. UNKNOWN is what null or
 * unmatched input maps to, so every action has a defined fallback.
 */
enum class ActionType(val type: String) {
  /** Navigates to a URL */
  URL_NAVIGATION("NavigateToUrl"),
  /**
   * Navigates to an app-screen.
   * For possible screen types see [ActionTypeNavigation]
   */
  SCREEN_NAVIGATION("NavigateToScreen"),
  /**
   * Triggers an AppStore action.
   * For possible AppStore actions see [ActionTypeNavigation]
   */
  PLAY_STORE("AppStore"),
  /** Something went wrong or unknown app response. */
  UNKNOWN("unknown");

  companion object {
    /** key to read actionType (see [ActionType]) */
    const val ACTION_TYPE_KEY = "actionType"

    /** key to read actionValue for url/screen (URL to navigate to, App-Screen, AppStore action see [ActionTypeNavigation]) */
    const val ACTION_VALUE_KEY = "actionValue"
  }
}
