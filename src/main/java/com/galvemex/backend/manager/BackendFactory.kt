/*
 * Implements the common BackendFactory by building FirmwareUpdateRequest objects bound to this
 * instance's baseUrl and apiKey.
 */
package com.galvemex.backend.manager

class BackendFactory(val baseUrl: String, val apiKey: String) :
    com.galvemex.backend.common.BackendFactory {

    /**
     * Each call returns a new request that shares the factory's baseUrl and apiKey.
     */
    override fun FirmwareUpdateRequest(): com.galvemex.backend.common.FirmwareUpdateRequest {
        return FirmwareUpdateRequest(baseUrl, apiKey)
    }
}
