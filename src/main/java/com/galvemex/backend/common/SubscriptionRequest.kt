/*
 * Declares subscription operations, each in a blocking form and a suspend form that take the same
 * arguments and return the same ResponseResult type. Every call takes a bearer token first. An
 * invite is accepted either by invite code or by a signed subscription id, and that signed id is
 * also used to decline and to link. Cancel, decline and link return ResponseResult<Unit?> with no
 * payload, while the accept calls return InviteData. Every member carries @Deprecated, so each use
 * is flagged.
 */
package com.galvemex.backend.common

interface SubscriptionRequest {
    @Deprecated("Subscription Flow no longer supported")
    fun getUserSubscriptions(
        bearerToken: String,
    ): ResponseResult<List<SubscriptionData>>

    @Deprecated("Subscription Flow no longer supported")
    suspend fun getUserSubscriptionsSusp(
        bearerToken: String,
    ): ResponseResult<List<SubscriptionData>>

    @Deprecated("Subscription Flow no longer supported")
    fun acceptSubscriptionByInviteCode(
        bearerToken: String,
        inviteCode: String,
    ): ResponseResult<InviteData>

    @Deprecated("Subscription Flow no longer supported")
    suspend fun acceptSubscriptionByInviteCodeSusp(
        bearerToken: String,
        inviteCode: String,
    ): ResponseResult<InviteData>

    @Deprecated("Subscription Flow no longer supported")
    fun acceptSubscriptionByMagicLink(
        bearerToken: String,
        signedSubscriptionId: String,
    ): ResponseResult<InviteData>

    @Deprecated("Subscription Flow no longer supported")
    suspend fun acceptSubscriptionByMagicLinkSusp(
        bearerToken: String,
        signedSubscriptionId: String,
    ): ResponseResult<InviteData>

    /**
     * Cancel takes the plain subscriptionId, the form held in SubscriptionData, not the signed id.
     */
    @Deprecated("Subscription Flow no longer supported")
    fun cancelSubscription(
        bearerToken: String,
        subscriptionId: String,
    ): ResponseResult<Unit?>

    @Deprecated("Subscription Flow no longer supported")
    suspend fun cancelSubscriptionSusp(
        bearerToken: String,
        subscriptionId: String,
    ): ResponseResult<Unit?>

    @Deprecated("Subscription Flow no longer supported")
    fun declineSubscriptionInvitation(
        bearerToken: String,
        signedSubscriptionId: String,
    ): ResponseResult<Unit?>

    @Deprecated("Subscription Flow no longer supported")
    suspend fun declineSubscriptionInvitationSusp(
        bearerToken: String,
        signedSubscriptionId: String,
    ): ResponseResult<Unit?>

    /**
     * devicePairingStatus is a raw Int, and this interface defines no allowed values for it.
     */
    @Deprecated("Subscription Flow no longer supported")
    fun linkSubscriptionWithUser(
        bearerToken: String,
        signedSubscriptionId: String,
        devicePairingStatus: Int,
    ): ResponseResult<Unit?>

    @Deprecated("Subscription Flow no longer supported")
    suspend fun linkSubscriptionWithUserSusp(
        bearerToken: String,
        signedSubscriptionId: String,
        devicePairingStatus: Int,
    ): ResponseResult<Unit?>
}
