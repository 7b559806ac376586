/*
 * Immutable record holding a schema id, a dispatcher, identity and timing strings, and one value
 * of each primitive, nested, array, dictionary and enum kind.
 */
package com.galvemex.backend.common

/**
 * Because correlationId has a default but later parameters do not, leaving it out requires named
 * arguments; the generated equals compares arrayOfData by reference.
 */
data class SelfTest010(
    val schemaId: String,
    val dispatcher: Dispatcher,
    val correlationId: String? = null,
    val id: String,
    val timestamp: String,
    val duration: String,
    val boolean: Boolean,
    val numberInteger: Int,
    val numberLong: Long,
    val numberFloat: Float,
    val numberDouble: Double,
    val numberDecimal: Double,
    val data: Data,
    val arrayOfData: Array<Data>,
    val email: String,
    val openDictionary: OpenDictionary,
    val enum: DataSchemaEnum = DataSchemaEnum.ValueA,
)
