/*
 * Wraps a list of records that defaults to null rather than empty.
 */
package com.galvemex.backend.common

data class HealthRecords<T: HealthValue> (
    val records: List<HealthRecord<T>>? = null,
)
