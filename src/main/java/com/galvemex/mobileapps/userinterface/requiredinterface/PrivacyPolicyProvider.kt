package com.galvemex.mobileapps.userinterface.requiredinterface

/**
 * Whether the user has accepted the privacy notice; the privacy workflow runs until they have.
 */
interface PrivacyPolicyProvider {
    fun isPrivacyPolicyAccepted(): Boolean

    fun setPrivacyPolicyIsAccepted()
}
