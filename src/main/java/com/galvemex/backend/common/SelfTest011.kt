/*
 * Holds SelfTest010's properties in the same order, preceded by newTextProperty and
 * newNumberProperty, so positional constructor arguments and componentN indices are shifted by
 * two.
 */
package com.galvemex.backend.common

/**
 * Generated equals and hashCode compare arrayOfData by reference; correlationId defaults to null
 * and enum to DataSchemaEnum.ValueA.
 */
data class SelfTest011(
    val newTextProperty: String,
    val newNumberProperty: Int,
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
