/*
 * Holds one firmware release's note text with its severity and language code.
 */
package com.galvemex.backend.common

data class ReleaseNote(
    val firmwareReleaseVersion: String,
    val releaseSeverity: ReleaseSeverity,
    val languageCode: String,
    val content: String
)
