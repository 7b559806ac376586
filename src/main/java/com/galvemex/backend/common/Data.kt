package com.galvemex.backend.common

/* Data */
data class Data (
    val name : kotlin.String
    
)
