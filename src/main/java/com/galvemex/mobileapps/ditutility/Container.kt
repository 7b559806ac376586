/*
 * A reflective dependency-injection container. Each registration maps a service type to the class
 * that builds it, a singleton flag and, once built, the shared instance. resolve returns a stored
 * singleton, or builds the class through its largest constructor, filling each parameter from the
 * caller's local arguments or by resolving the parameter's type recursively. The register methods
 * and the two-argument resolve lock the container; nested resolves reenter that lock, which JVM
 * monitors allow. Failures anywhere in the chain surface as ResolveFailedException.
 */
package com.galvemex.mobileapps.ditutility

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Builds registered classes by constructor injection: the constructor with the most parameters is
 * used, and each parameter is taken from the local arguments or resolved from the container.
 */
class Container : ContainerRegistrar, ContainerResolver {

    /**
     * isBuilt is kept apart from instance, so a registered null instance still counts as built and
     * is returned as null rather than constructed.
     */
    private class Registration(val componentType: Class<*>, val isSingleton: Boolean, var instance: Any? = null, var isBuilt: Boolean = false)

    private val registrations = HashMap<Class<*>, Registration>()

    @Synchronized
    override fun registerSingleton(componentType: Class<*>, serviceType: Class<*>) {
        registrations[serviceType] = Registration(componentType, true)
    }

    @Synchronized
    override fun registerType(componentType: Class<*>, serviceType: Class<*>) {
        registrations[serviceType] = Registration(componentType, false)
    }

    @Synchronized
    override fun registerSingletonInstance(instance: Any?, serviceType: Class<*>) {
        // A null instance falls back to serviceType as its class; because it is marked built, it
        // is never constructed.
        registrations[serviceType] = Registration(instance?.javaClass ?: serviceType, true, instance, true)
    }

    override fun <T> resolve(type: Class<out T>): T = resolve(type, emptyList())

    @Synchronized
    override fun <T> resolve(type: Class<out T>, localArguments: List<Any>): T {
        val registration = registrations[type] ?: throw ResolveFailedException("${type.name} is not registered")
        if (registration.isBuilt) {
            @Suppress("UNCHECKED_CAST")
            return registration.instance as T
        }
        // Local arguments reach only the requested class's constructor; dependencies resolved
        // inside build get an empty list.
        val instance = build(registration.componentType, localArguments)
        // A non-singleton is rebuilt on every resolve. A singleton built with local arguments
        // keeps them for every later caller.
        if (registration.isSingleton) {
            registration.instance = instance
            registration.isBuilt = true
        }
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

    private fun build(componentType: Class<*>, localArguments: List<Any>): Any {
        // Synthetic constructors are skipped; of the rest, the one with the most parameters is
        // used.
        val constructor: Constructor<*> = componentType.declaredConstructors.filter { !it.isSynthetic }
            .maxByOrNull { it.parameterCount }
            ?: throw ResolveFailedException("${componentType.name} has no constructor")
        val unused = localArguments.toMutableList()
        try {
            val arguments = constructor.parameterTypes.map { parameterType ->
                val boxed = parameterType.kotlin.javaObjectType
                // Each local argument is used at most once: two String parameters with locals "a"
                // and "b" take "a", then "b".
                val local = unused.firstOrNull { boxed.isInstance(it) }
                if (local != null) {
                    unused.remove(local)
                    local
                } else {
                    resolve<Any?>(parameterType)
                }
            }
            // Allows private and internal constructors to be called.
            constructor.isAccessible = true
            return constructor.newInstance(*arguments.toTypedArray())
        } catch (exception: ResolveFailedException) {
            // A nested failure is wrapped again, so the chain of causes names each class on the
            // path down to the type that could not be resolved.
            throw ResolveFailedException("Unable to build ${componentType.name}", exception)
        } catch (exception: InvocationTargetException) {
            // Unwraps the exception the constructor itself threw, so the cause shows the real
            // failure.
            throw ResolveFailedException("Constructor of ${componentType.name} failed", exception.targetException)
        } catch (exception: ReflectiveOperationException) {
            throw ResolveFailedException("Unable to build ${componentType.name}", exception)
        }
    }
}
