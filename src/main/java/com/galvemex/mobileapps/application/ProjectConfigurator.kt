package com.galvemex.mobileapps.application

import com.galvemex.mobileapps.application.impl.DefaultInfoAccessPoint
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar

/**
 * ProjectConfigurator
 * ProjectConfigurator worker class for application and registers the specific implementation
 * type to the containerRegistar
 */
class ProjectConfigurator : AbstractContainerConfigurator() {

    override fun configure(containerRegistrar: ContainerRegistrar) {
        // Both calls pass the implementation class first, then the type it is registered under,
        // each as one shared instance.
        containerRegistrar.registerSingleton(com.galvemex.mobileapps.application.impl.DataLogger::class.java, DataLogger::class.java)
        containerRegistrar.registerSingleton(DefaultInfoAccessPoint::class.java, InfoAccessPoint::class.java)
    }

}
