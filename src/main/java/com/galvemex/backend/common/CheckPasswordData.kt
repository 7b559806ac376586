package com.galvemex.backend.common

/* Password and operation intent to check */
data class CheckPasswordData (
    val password : String,

    val operationIntent : String
    
)
