/*
 * Holds exactly three fixed string properties, all required and non-null.
 */
package com.galvemex.backend.common

data class OpenDictionary(
    val additionalProp1: String,
    val additionalProp2: String,
    val additionalProp3: String
)
