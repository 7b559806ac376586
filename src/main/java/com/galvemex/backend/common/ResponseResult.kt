/*
 * Models an outcome as a success with a value, a generic error with optional code and body, or a
 * bare API error; Nothing lets both error cases fit any ResponseResult<T>.
 */
package com.galvemex.backend.common

sealed class ResponseResult<out T> {
    data class Success<out T>(val value: T) : ResponseResult<T>()
    data class GenericError(
        val code: Int? = null,
        val error: ErrorResponse? = null
    ) : ResponseResult<Nothing>() {
        // The request classes name the error by these other names too.
        companion object {
            /**
             * The first non-null name wins, in listed order; with all null, error stays null.
             */
            operator fun invoke(
                code: Int? = null,
                errorResponse: ErrorResponse? = null,
                responseError: ErrorResponse? = null,
                errorBody: ErrorResponse? = null,
                response: ErrorResponse? = null
            ) = GenericError(code = code, error = errorResponse ?: responseError ?: errorBody ?: response)
        }
    }

    object ApiError : ResponseResult<Nothing>()
}
