/*
 * Wires the mobile-core communication channel into the dependency container once registration is
 * done. configure adds nothing. postConfigure builds a MobileCoreBridge from the resolved Context
 * and PlatformLogger, activates it, and registers it and FirmwareUpdateProxy as singletons.
 */
package com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator

import android.content.Context

import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxy
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge.MobileCoreBridge
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.platformabstraction.PlatformLogger

class CommunicationChannelMobileCoreContainerConfigurator : AbstractContainerConfigurator() {
    override fun configure(containerRegistrar: ContainerRegistrar?) { }
    override fun postConfigure(
        containerResolver: ContainerResolver?,
        containerRegistrar: ContainerRegistrar?
    ) {
        super.postConfigure(containerResolver, containerRegistrar)
        // A null resolver or an unregistered Context stops startup here, and after this line
        // containerResolver is known to be non-null.
        val context = containerResolver?.resolve(Context::class.java)
            ?: throw IllegalStateException("Context should be registered the container")
        val logger =
            containerResolver.resolve(PlatformLogger::class.java)
        val mobileCoreBridge = MobileCoreBridge(context, logger)
        // The bridge is activated before it is registered, so anything that resolves the bridge
        // interface gets an instance that is already active.
        mobileCoreBridge.activate()
        containerRegistrar?.registerSingletonInstance(
            mobileCoreBridge,
            com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge::class.java
        )
        containerRegistrar?.registerSingleton(FirmwareUpdateProxy::class.java)
    }
}
