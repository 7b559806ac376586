/*
 * Base error with a mutable message; toString prefixes the runtime class name, so Error("x")
 * prints "FirmwareUpdate.Error: x".
 */
package com.galvemex.firmwareupdate

open class Error(var message:String) {
    override fun toString(): String {
        return "FirmwareUpdate." + this.javaClass.simpleName + ": " + message
    }
}
