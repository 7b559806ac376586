/*
 * Maps each sound environment to its pre-text, name, description and activation-name string ids
 * and its icon drawable id. envActivationName falls back to envName, and only NO_ENVIRONMENT uses
 * that fallback; it also reuses the quiet icon, while the other three share one pre-text and one
 * description string.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import com.galvemex.mobileapps.userinterface.R

enum class EnvironmentDisplayData(
   val envPreText: Int,
   val envName: Int,
   val envDescription: Int,
   val envActivationName: Int = envName,
   val envIcon: Int) {
    NO_ENVIRONMENT(R.string.no_environment_message, R.string.no_environment_name, R.string.no_environment_description, envIcon = R.drawable.quiet_env),
    QUIET_ENVIRONMENT(R.string.current_environment_message, R.string.quiet_environment_name, R.string.environment_description, R.string.quiet_environment_activation_name, R.drawable.quiet_env),
    MODERATE_ENVIRONMENT(R.string.current_environment_message, R.string.moderate_environment_name, R.string.environment_description, R.string.moderate_environment_activation_name, R.drawable.medium_env),
    LOUD_ENVIRONMENT(R.string.current_environment_message, R.string.loud_environment_name, R.string.environment_description, R.string.loud_environment_activation_name, R.drawable.loud_env)
}
