package com.galvemex.mobileapps.analytics.impl

/** Collects an event's parameters, by the parameter's key, in the order they were added. */
class EventParametersBuilder {

    internal val parameters = LinkedHashMap<String, Any?>()

    fun withDouble(parameter: Parameter, value: Double) {
        parameters[parameter.toString()] = value
    }

    fun withString(parameter: Parameter, value: String?) {
        parameters[parameter.toString()] = value
    }
}
