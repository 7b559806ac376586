package com.galvemex.backend.common

/**
 * Rendezvous API: checks a rendezvous id and hands it over to this phone.
 */
interface RendezvousRequest {
    fun validateRendezvousId(bearerToken: String, rendezvousId: String): ResponseResult<Unit>
    suspend fun validateRendezvousIdSusp(bearerToken: String, rendezvousId: String): ResponseResult<Unit>
    fun transferRendezvousId(bearerToken: String, rendezvousId: String): ResponseResult<Unit>
    suspend fun transferRendezvousIdSusp(bearerToken: String, rendezvousId: String): ResponseResult<Unit>
}
