/*
 * Declares one factory method that implementers use to supply a FirmwareUpdateRequest.
 */
package com.galvemex.backend.common

interface BackendFactory {

    fun FirmwareUpdateRequest(): FirmwareUpdateRequest

}
