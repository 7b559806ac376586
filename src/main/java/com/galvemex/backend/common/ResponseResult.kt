package com.galvemex.backend.common

/**
 * Covariant out T lets the Nothing-typed errors stand in for any ResponseResult<T>.
 */
sealed class ResponseResult<out T> {
    data class Success<out T>(val value: T) : ResponseResult<T>()
    /**
     * Both code and error default to null, so either may be absent.
     */
    data class GenericError(
        val code: Int? = null,
        val error: ErrorResponse? = null
    ) : ResponseResult<Nothing>()

    object ApiError : ResponseResult<Nothing>()
}
