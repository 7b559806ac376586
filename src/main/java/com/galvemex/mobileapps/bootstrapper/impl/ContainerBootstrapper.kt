package com.galvemex.mobileapps.bootstrapper.impl

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.CommunicationChannelMobileCoreContainerConfigurator
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.PlatformAbstractionContainerConfigurator
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver

/**
 * Fills the container at the app's start: the services that no configurator registers first, then
 * configure on every configurator, then postConfigure on each in the same order, the platform
 * abstraction first, since the later ones resolve its logger.
 */
class ContainerBootstrapper {

    fun bootstrap(registrar: ContainerRegistrar, resolver: ContainerResolver, projectConfigurator: AbstractContainerConfigurator) {
        registerServices(registrar)
        val configurators = listOf(
            PlatformAbstractionContainerConfigurator(),
            // Staged: these join as their layers compile (uncomment the line and its import).
            CommunicationChannelMobileCoreContainerConfigurator(),
            // com.galvemex.mobileapps.application.ProjectConfigurator(),
            // com.galvemex.mobileapps.glue.ProjectConfigurator(),
            projectConfigurator
        )
        configurators.forEach { it.configure(registrar) }
        configurators.forEach { it.postConfigure(resolver, registrar) }
    }

    /**
     * The services that code resolves but no configurator registers (formerly created by the native
     * core). Registered before the configurators run, so a configurator may replace one.
     */
    private fun registerServices(registrar: ContainerRegistrar) {
        registrar.registerSingleton(UserConsent::class.java)
        registrar.registerSingleton(AnalyticsLogger::class.java)
        registrar.registerSingleton(AnalyticsDispatcher::class.java)
    }
}
