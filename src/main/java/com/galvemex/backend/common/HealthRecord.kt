package com.galvemex.backend.common

/**
 * A health value with logging context
 */
data class HealthRecord<T: HealthValue> (val value: T, val logContext: LogContext)
