/*
 * Error result holding backend error entries, a message and an optional payload, built either
 * through the constructor or through the companion invoke that accepts alternative field names.
 */
package com.galvemex.backend.common

data class ErrorResponse(
    val backendErrorResponse : Array<BackendErrorResponse> = arrayOf(),
    val message: String = "",
    val payload: Any? = null
){
    /**
     * Equality and hashing compare only the error array by content, so message and payload
     * differences never affect either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrorResponse

        if (!backendErrorResponse.contentEquals(other.backendErrorResponse)) return false

        return true
    }

    override fun hashCode(): Int {
        return backendErrorResponse.contentHashCode()
    }

    // The request classes name the fields by these other names too.
    companion object {
        /**
         * The message takes the first non-null of errorMessage, detail, details and description,
         * else empty; passing only details yields that text.
         */
        operator fun invoke(
            errors: Array<BackendErrorResponse> = arrayOf(),
            errorMessage: String? = null,
            detail: String? = null,
            details: String? = null,
            description: String? = null,
            passwordValidationData: PasswordComplexityData? = null
        ) = ErrorResponse(
            backendErrorResponse = errors,
            message = errorMessage ?: detail ?: details ?: description ?: "",
            payload = passwordValidationData
        )
    }
}
