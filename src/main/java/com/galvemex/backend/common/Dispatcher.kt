/*
 * Data class of six string fields; generated equals and copy cover each field.
 */
package com.galvemex.backend.common

data class Dispatcher(
    val eventId: String,
    val batchId: String,
    val clientId: String,
    val receivedAt: String,
    val schemaRegistryVersion: String,
    val dispatcherVersion: String
)
