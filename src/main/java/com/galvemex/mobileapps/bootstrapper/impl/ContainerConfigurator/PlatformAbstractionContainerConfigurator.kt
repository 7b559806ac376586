/*
 * Registers the platform abstraction services in the dependency container in two phases. configure
 * binds each implementation class to the platformabstraction type of the same name as a singleton,
 * without creating any of them. postConfigure then resolves some of those bindings to finish
 * setup. It narrows the shared logger's filter, creates the shared "Core" sequential queue and
 * builds the application state provider, registering the last two as ready-made instances.
 */
package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import android.app.Application

import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.platformabstraction.applicationstate.impl.ApplicationStateProvider
import com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl.EmbeddedContentsProvider
import com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl.FileProvider
import com.galvemex.mobileapps.platformabstraction.hashing.impl.HashFactory
import com.galvemex.mobileapps.platformabstraction.location.LocationServicesManager
import com.galvemex.mobileapps.platformabstraction.logging.impl.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.storage.impl.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.threading.impl.Dispatcher
import com.galvemex.mobileapps.platformabstraction.threading.impl.SequentialDispatchQueueFactory
import com.galvemex.mobileapps.platformabstraction.timer.impl.TimerFactory
import com.galvemex.mobileapps.platformabstraction.uuid.impl.UuidFactory
import com.galvemex.mobileapps.platformabstraction.web.impl.HttpClient
import com.galvemex.mobileapps.platformabstraction.web.impl.UrlFactory
import com.galvemex.mobileapps.platformabstraction.webconnectivity.impl.WebConnectivity

class PlatformAbstractionContainerConfigurator : AbstractContainerConfigurator() {

    /**
     * Each call names the implementation first and the type it is resolved by second.
     * postConfigure and CommunicationChannelMobileCoreContainerConfigurator both resolve by the
     * second type, PlatformLogger for example.
     */
    override fun configure(containerRegistrar: ContainerRegistrar) {
        containerRegistrar.registerSingleton(
            PlatformLogger::class.java,
            com.galvemex.mobileapps.platformabstraction.PlatformLogger::class.java
        )
        containerRegistrar.registerSingleton(
            EmbeddedContentsProvider::class.java,
            com.galvemex.mobileapps.platformabstraction.EmbeddedContentsProvider::class.java
        )
        containerRegistrar.registerSingleton(
            FileProvider::class.java,
            com.galvemex.mobileapps.platformabstraction.embeddedcontents.FileProvider::class.java
        )
        containerRegistrar.registerSingleton(
            SequentialDispatchQueueFactory::class.java,
            com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory::class.java
        )
        containerRegistrar.registerSingleton(
            KeyValueStore::class.java,
            com.galvemex.mobileapps.platformabstraction.KeyValueStore::class.java
        )
        containerRegistrar.registerSingleton(
            Dispatcher::class.java,
            com.galvemex.mobileapps.platformabstraction.Dispatcher::class.java
        )
        // Unlike its neighbours, this implementation comes from the location package rather than
        // an impl package.
        containerRegistrar.registerSingleton(
            LocationServicesManager::class.java,
            com.galvemex.mobileapps.platformabstraction.LocationServicesManager::class.java
        )
        containerRegistrar.registerSingleton(
            TimerFactory::class.java,
            com.galvemex.mobileapps.platformabstraction.TimerFactory::class.java
        )
        containerRegistrar.registerSingleton(
            WebConnectivity::class.java,
            com.galvemex.mobileapps.platformabstraction.WebConnectivity::class.java
        )
        containerRegistrar.registerSingleton(
            HttpClient::class.java,
            com.galvemex.mobileapps.platformabstraction.HttpClient::class.java
        )
        containerRegistrar.registerSingleton(
            UrlFactory::class.java,
            com.galvemex.mobileapps.platformabstraction.UrlFactory::class.java
        )
        containerRegistrar.registerSingleton(
            UuidFactory::class.java,
            com.galvemex.mobileapps.platformabstraction.UuidFactory::class.java
        )
        containerRegistrar.registerSingleton(
            HashFactory::class.java,
            com.galvemex.mobileapps.platformabstraction.HashFactory::class.java
        )
    }

    /**
     * These resolves depend on the bindings made in configure. The Application instance must
     * already be in the container, or ApplicationStateProvider cannot be built.
     */
    override fun postConfigure(
        containerResolver: ContainerResolver,
        containerRegistrar: ContainerRegistrar
    ) {
        // This is the single PlatformLogger instance, so every consumer that resolves it shares
        // this filter. The levels put in the exclude list are debugging, verbose and warning, and
        // the other levels are left out of it.
        containerResolver.resolve(com.galvemex.mobileapps.platformabstraction.PlatformLogger::class.java)
            .setExcludeFilter(
                arrayListOf(
                    LogLevel.DEBUGGING,
                    LogLevel.VERBOSE,
                    LogLevel.WARNING
                )
            )

        // Asks the factory for one queue named "Core" and stores that instance, so every resolve
        // of SequentialDispatchQueue returns this same queue.
        containerRegistrar.registerSingletonInstance(
            containerResolver.resolve(com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory::class.java)
                .create("Core"),
            SequentialDispatchQueue::class.java
        )

        // Built directly from the resolved Application and PlatformLogger and registered as an
        // instance, so the container hands out this object rather than constructing its own.
        containerRegistrar.registerSingletonInstance(
            ApplicationStateProvider(
                containerResolver.resolve(Application::class.java),
                containerResolver.resolve(com.galvemex.mobileapps.platformabstraction.PlatformLogger::class.java)
            ),
            com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider::class.java
        )

    }

}
