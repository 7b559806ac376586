package com.galvemex.mobileapps.ditutility

interface ContainerResolver {
    /** Throws ResolveFailedException when type is not registered or cannot be built. */
    fun <T> resolve(type: Class<out T>): T

    /**
     * As resolve(type), but a constructor parameter of the built class takes a matching local
     * argument first, before the container is asked for it.
     */
    fun <T> resolve(type: Class<out T>, localArguments: List<Any>): T
}
