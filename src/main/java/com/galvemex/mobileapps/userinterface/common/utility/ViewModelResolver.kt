/*
 * Builds view models and the analytics logger from a container resolver that must first be
 * registered through initialize. Every lookup checks that initialize ran. It also turns a
 * ResolveFailedException into a RuntimeException that names the requested class, after printing a
 * stack trace.
 */
package com.galvemex.mobileapps.userinterface.common.utility

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.ditutility.ResolveFailedException
import com.galvemex.mobileapps.userinterface.common.framework.ViewModel

object ViewModelResolver {

    fun initialize(containerResolver: ContainerResolver) {
        // Calling initialize again replaces the resolver used by all later lookups.
        this.containerResolver = containerResolver
    }

    @JvmStatic
    fun <TViewModel : ViewModel> resolve(viewModelClass: Class<out TViewModel>, vararg localArguments: Any): TViewModel {
        ensureContainerResolverIsInitialized()
        try {
            // The extra arguments go to the container as a list, in call order.
            return containerResolver.resolve(viewModelClass, localArguments.toList())
        } catch (exception: ResolveFailedException) {
            // Only the innermost cause's trace is printed. The thrown RuntimeException carries no
            // cause.
            findRootCause(exception).printStackTrace()
            throw RuntimeException("Unable to resolve ${viewModelClass.name}")
        }
    }

    /** The same, with the class taken from the type argument or the expected type. */
    inline fun <reified TViewModel : ViewModel> resolve(): TViewModel = resolve(TViewModel::class.java)

    private fun findRootCause(exception: Throwable): Throwable {
        var cause = exception
        // Walks the cause chain to its last element. The self-reference check stops the loop at a
        // throwable that reports itself as its own cause.
        while (cause != cause.cause && cause.cause != null) {
            cause = cause.cause!!
        }
        return cause
    }

    @JvmStatic
    val analyticsLogger: AnalyticsLogger
        get() {
            ensureContainerResolverIsInitialized()
            try {
                // The logger is resolved again on every read of this property; nothing is cached
                // here.
                return containerResolver.resolve(AnalyticsLogger::class.java)
            } catch (exception: ResolveFailedException) {
                exception.printStackTrace()
                throw RuntimeException("Unable to resolve ${AnalyticsLogger::class.java.name}")
            }
        }

    fun ensureContainerResolverIsInitialized() {
        // Fails with a readable message instead of the lateinit access error.
        if (!::containerResolver.isInitialized) {
            throw RuntimeException("ViewModelResolver was not initialized before use.")
        }
    }

    private lateinit var containerResolver: ContainerResolver
}
