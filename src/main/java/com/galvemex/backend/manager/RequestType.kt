/*
 * Lists the HTTP methods; callers pass each constant's name string to the helper.
 */
package com.galvemex.backend.manager

enum class RequestType {
    POST,
    GET,
    PUT,
    PATCH,
    DELETE
}
