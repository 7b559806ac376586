package com.galvemex.mobileapps.userinterface.coach

/**
 * Matched case-insensitively by toActionTypeNavigation. These values serve both screen navigation
 * and AppStore actions.
 */
enum class ActionTypeNavigation(val value: String) {
  /**
   * Screen navigation to advanced controls
   */
  ADVANCED_CONTROLS("AdvancedControls"),

  /**
   * Screen navigation to sound profile
   */
  SOUND_PROFILE("SoundProfile"),

  /**
   * Initiates the in-app review process
   */
  SUBMIT_REVIEW("SubmitReview"),

  /**
   * Something went wrong or unknown screen navigation type
   */
  UNKNOWN("unknown");
}
