/*
 * Thrown by the container when a type is not registered or cannot be built, optionally with the
 * inner cause.
 */
package com.galvemex.mobileapps.ditutility

class ResolveFailedException(message: String, cause: Throwable? = null) : Exception(message, cause)
