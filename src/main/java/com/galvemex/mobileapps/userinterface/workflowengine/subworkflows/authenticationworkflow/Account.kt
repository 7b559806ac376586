/*
 * Holds a nullable identity token, its expiry in seconds and a refresh token, with a custom hash
 * over all three fields.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authenticationworkflow

data class Account(
    var identityToken: String? = null,
    var identityTokenExpiryInSeconds: Long? = null,
    var identityRefreshToken: String? = null
) {
    // Hash seeded with a fixed offset before combining the fields
    override fun hashCode(): Int {
        // Null fields contribute 0, so an all-null account hashes to 2635 * 31 * 31 = 2,532,235.
        var result = 2635 + (identityToken?.hashCode() ?: 0)
        result = result * 31 + (identityTokenExpiryInSeconds?.hashCode() ?: 0)
        result = result * 31 + (identityRefreshToken?.hashCode() ?: 0)
        return result
    }
}
