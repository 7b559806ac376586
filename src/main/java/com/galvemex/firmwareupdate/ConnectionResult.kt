/*
 * Names the two outcomes of a connection attempt: a failure that may be retried, or success.
 */
package com.galvemex.firmwareupdate

enum class ConnectionResult {
    FAILED_CAN_RETRY,
    SUCCESS
}
