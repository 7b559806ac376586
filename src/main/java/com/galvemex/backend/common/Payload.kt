/*
 * Maps three nullable strings to capitalised JSON keys through Gson SerializedName annotations
 * placed on the backing fields.
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

data class Payload(
    @field:SerializedName("SchemaId")
    val schemaId: String?,
    @field:SerializedName("CorrelationId")
    val correlationId: String?,
    @field:SerializedName("Side")
    val side: String?
)
