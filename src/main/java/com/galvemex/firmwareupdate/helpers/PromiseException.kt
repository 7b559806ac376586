/*
 * Carries an Error through CompletableDeferred cancellation so Promise callers can recover it.
 */
package com.galvemex.firmwareupdate.helpers

import com.galvemex.firmwareupdate.Error
import java.util.concurrent.CancellationException

class PromiseException(
        val error: Error
) : CancellationException()
