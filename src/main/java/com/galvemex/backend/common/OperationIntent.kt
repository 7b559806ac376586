/*
 * Lists two operation intents: changing a password or deleting an account.
 */
package com.galvemex.backend.common

enum class OperationIntent {
    PASSWORD_CHANGE,
    ACCOUNT_DELETION
}
