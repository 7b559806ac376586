package com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers

/**
 * Onboarding configuration.
 *
 * Used to configure the onboarding process.
 *
 */
enum class OnboardingConfiguration {

    /**
     * Each onboarding entry point passes one of these to workflowService.start.
     */
    NONE,
    WITH_NEW_DEVICES,
    WITH_PAIRED_DEVICES,
    REFITTING,
    RETRYING_PLACEMENT,
    WITH_FITTED_DEVICES,
    LOGGING_IN
}
