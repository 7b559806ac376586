package com.galvemex.backend.common

/* Binary data blob */
data class CommonBlob (
    /* Start address */
    val startAddress : kotlin.Long,

    /* Encoded data */
    val blob : String
    
)
