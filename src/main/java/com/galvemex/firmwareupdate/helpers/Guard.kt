/*
 * Null guards that call a non-returning clause when a value, or any of several values, is null.
 */
package com.galvemex.firmwareupdate.helpers

fun <T : Any> T?.guard(nullClause: () -> Nothing): T {
    if (this == null) {
        nullClause.invoke()
    }
    return this
}

/**
 * Returns the non-null values in argument order only when none of them is null.
 */
fun <T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
    return if (elements.all { it != null }) {
        elements.filterNotNull()
    } else {
        closure()
    }
}
