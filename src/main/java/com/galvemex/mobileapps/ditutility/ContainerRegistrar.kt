package com.galvemex.mobileapps.ditutility

/**
 * Registration side of the container. componentType is the class that gets built (or the
 * instance's class), serviceType the type callers resolve it by.
 */
interface ContainerRegistrar {
    /** One instance of componentType, built on the first resolve and shared by every later one. */
    fun registerSingleton(componentType: Class<*>, serviceType: Class<*> = componentType)

    /** A new instance of componentType on every resolve. */
    fun registerType(componentType: Class<*>, serviceType: Class<*> = componentType)

    /** A ready-made instance (null included); a later registration of serviceType replaces it. */
    fun registerSingletonInstance(instance: Any?, serviceType: Class<*>)
}
