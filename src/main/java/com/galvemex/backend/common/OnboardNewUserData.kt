/*
 * Pairs an account's info with an integer device pairing status code.
 */
package com.galvemex.backend.common

data class OnboardNewUserData(
    val accountInfo: AccountInfo,
    val devicePairingStatus: Int
)
