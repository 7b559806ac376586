/*
 * Declares an unchecked exception type that carries no message or cause of its own.
 */
package com.galvemex.mobileapps.userinterface.exception

class SennheiserServerCommunicationException : RuntimeException()
