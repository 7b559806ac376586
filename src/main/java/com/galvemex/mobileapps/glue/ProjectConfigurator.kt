/*
 * Supplies the container with the project's bindings: FirmwareUpdateServiceImpl is given to the
 * registrar's registerSingleton call as the class that serves FirmwareUpdateService.
 */
package com.galvemex.mobileapps.glue

import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.glue.firmwareupdate.FirmwareUpdateServiceImpl
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateService

/**
 * Implementation of project-specific bindings
 */
class ProjectConfigurator : AbstractContainerConfigurator() {
    override fun configure(registrar: ContainerRegistrar) {
        // The implementation class comes first and the interface second.
        registrar.registerSingleton(
            FirmwareUpdateServiceImpl::class.java,
            FirmwareUpdateService::class.java)
    }
}
