/*
 * Fixed analytics parameter keys, each held as one shared companion instance.
 */
package com.galvemex.mobileapps.analytics.impl

class Parameter(private val name: String) {

    companion object {
        val contentType = Parameter("content_type")
        val value = Parameter("value")
        val sessionUuid = Parameter("session_uuid")
        val actionSide = Parameter("action_side")
        val program = Parameter("program")
    }

    /**
     * Returns the raw key, so string templates render it directly.
     */
    override fun toString(): String {
        return name
    }
}
