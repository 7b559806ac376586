/*
 * Groups string parameters for a boot selection; only firmware identification and signature may be
 * null.
 */
package com.galvemex.backend.common

data class BootSelectionParameters (
    val chipId : String,

    val fileId : String,

    val argBlobLength : String,

    val argBlob : String,

    val firmwareIdentification : String?,

    val signature : String?
    
)
