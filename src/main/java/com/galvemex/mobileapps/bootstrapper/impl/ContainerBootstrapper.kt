/*
 * Builds the app's dependency container through a registrar and a resolver. bootstrap registers a
 * fixed set of singletons directly, then runs five configurators in two passes. Most registrations
 * pair an implementation class with the service type it is registered under. A few, such as
 * UserConsent, DeviceLink and PairedEarbuds, are registered under their own class. The caller's
 * projectConfigurator takes part in both passes like the built-in ones.
 */
package com.galvemex.mobileapps.bootstrapper.impl

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher
import com.galvemex.mobileapps.application.AasSignalLevelService
import com.galvemex.mobileapps.application.AcousticMuteService
import com.galvemex.mobileapps.application.AmbientBalanceService
import com.galvemex.mobileapps.application.BassTrebleService
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.application.FileSystemAccessService
import com.galvemex.mobileapps.application.FittingParameterService
import com.galvemex.mobileapps.application.HDAlignmentService
import com.galvemex.mobileapps.application.HIUsageService
import com.galvemex.mobileapps.application.MetricsService
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcWearingTimeService
import com.galvemex.mobileapps.application.ProgramService
import com.galvemex.mobileapps.application.SharedClientDataService
import com.galvemex.mobileapps.application.SteeringOverrideService
import com.galvemex.mobileapps.application.VolumeService
import com.galvemex.mobileapps.application.XDomCharacteristicService
import com.galvemex.mobileapps.application.impl.AasSignalLevelServiceImpl
import com.galvemex.mobileapps.application.impl.AcousticMuteServiceImpl
import com.galvemex.mobileapps.application.impl.AmbientBalanceServiceImpl
import com.galvemex.mobileapps.application.impl.BassTrebleServiceImpl
import com.galvemex.mobileapps.application.impl.BatteryStateServiceImpl
import com.galvemex.mobileapps.application.impl.BluetoothAdapterWorkflowServiceAsyncImpl
import com.galvemex.mobileapps.application.impl.ConnectionServiceImpl
import com.galvemex.mobileapps.application.impl.DeveloperServiceImpl
import com.galvemex.mobileapps.application.impl.DeviceDescriptorServiceImpl
import com.galvemex.mobileapps.application.impl.DeviceLink
import com.galvemex.mobileapps.application.impl.DiscoveredDeviceSets
import com.galvemex.mobileapps.application.impl.DiscoveryWorkflowServiceAsyncImpl
import com.galvemex.mobileapps.application.impl.FileSystemAccessServiceImpl
import com.galvemex.mobileapps.application.impl.FittingParameterServiceImpl
import com.galvemex.mobileapps.application.impl.HDAlignmentServiceImpl
import com.galvemex.mobileapps.application.impl.HIUsageServiceImpl
import com.galvemex.mobileapps.application.impl.MetricsServiceImpl
import com.galvemex.mobileapps.application.impl.MicAttenuationServiceImpl
import com.galvemex.mobileapps.application.impl.OtcDeviceConfigServiceImpl
import com.galvemex.mobileapps.application.impl.OtcWearingTimeServiceImpl
import com.galvemex.mobileapps.application.impl.PairedEarbuds
import com.galvemex.mobileapps.application.impl.PairingWorkflowServiceAsyncImpl
import com.galvemex.mobileapps.application.impl.PrivacyPolicyProviderImpl
import com.galvemex.mobileapps.application.impl.ProgramServiceImpl
import com.galvemex.mobileapps.application.impl.SharedClientDataServiceImpl
import com.galvemex.mobileapps.application.impl.SteeringOverrideServiceImpl
import com.galvemex.mobileapps.application.impl.VolumeServiceImpl
import com.galvemex.mobileapps.application.impl.XDomCharacteristicServiceImpl
import com.galvemex.mobileapps.applicationstaterepository.ConnectedDeviceInfo
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.CommunicationChannelMobileCoreContainerConfigurator
import com.galvemex.mobileapps.bootstrapper.impl.ContainerConfigurator.PlatformAbstractionContainerConfigurator
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PrivacyPolicyProvider

/**
 * Fills the container at the app's start: the services that no configurator registers first, then
 * configure on every configurator, then postConfigure on each in the same order, the platform
 * abstraction first, since the later ones resolve its logger.
 */
class ContainerBootstrapper {

    /**
     * projectConfigurator comes from the caller and is placed last in both passes. It follows the
     * platform abstraction, the communication channel and the two ProjectConfigurator classes.
     */
    fun bootstrap(registrar: ContainerRegistrar, resolver: ContainerResolver, projectConfigurator: AbstractContainerConfigurator) {
        registerServices(registrar)
        // Two of the configurator classes share the simple name ProjectConfigurator, so both are
        // written with their full package instead of being imported.
        val configurators = listOf(
            PlatformAbstractionContainerConfigurator(),
            CommunicationChannelMobileCoreContainerConfigurator(),
            com.galvemex.mobileapps.application.ProjectConfigurator(),
            com.galvemex.mobileapps.glue.ProjectConfigurator(),
            projectConfigurator
        )
        // Every configure finishes before the first postConfigure. That way the platform
        // abstraction's postConfigure can already resolve what projectConfigurator, the last one,
        // registered.
        configurators.forEach { it.configure(registrar) }
        configurators.forEach { it.postConfigure(resolver, registrar) }
    }

    /**
     * The services that code resolves but no configurator registers (formerly created by the native
     * core). Registered before the configurators run, so a configurator may replace one.
     */
    private fun registerServices(registrar: ContainerRegistrar) {
        // UserConsent keeps the opt-out choice in the KeyValueStore that its constructor takes.
        registrar.registerSingleton(UserConsent::class.java)
        // The two analytics classes are registered under their own class, as are the shared
        // helpers that follow.
        registrar.registerSingleton(AnalyticsLogger::class.java)
        registrar.registerSingleton(AnalyticsDispatcher::class.java)
        // The application services over the earbuds, and what they share.
        registrar.registerSingleton(ConnectedDeviceInfo::class.java)
        registrar.registerSingleton(PairedEarbuds::class.java)
        // ProgramServiceImpl, HDAlignmentServiceImpl and the six sound-setting services all take a
        // DeviceLink in their constructors. It is registered here once, as a singleton.
        registrar.registerSingleton(DeviceLink::class.java)
        registrar.registerSingleton(DiscoveredDeviceSets::class.java)
        // From here on, each implementation is registered as the singleton for the service type
        // named second.
        registrar.registerSingleton(ConnectionServiceImpl::class.java, ConnectionService::class.java)
        registrar.registerSingleton(ProgramServiceImpl::class.java, ProgramService::class.java)
        // HDAlignmentServiceImpl is a separate singleton from ProgramServiceImpl, though both read
        // the PROGRAMS object through the DeviceLink.
        registrar.registerSingleton(HDAlignmentServiceImpl::class.java, HDAlignmentService::class.java)
        // The six sound-setting services each handle one device object per earbud.
        registrar.registerSingleton(VolumeServiceImpl::class.java, VolumeService::class.java)
        registrar.registerSingleton(BassTrebleServiceImpl::class.java, BassTrebleService::class.java)
        registrar.registerSingleton(AmbientBalanceServiceImpl::class.java, AmbientBalanceService::class.java)
        registrar.registerSingleton(MicAttenuationServiceImpl::class.java, MicAttenuationService::class.java)
        registrar.registerSingleton(AcousticMuteServiceImpl::class.java, AcousticMuteService::class.java)
        registrar.registerSingleton(SteeringOverrideServiceImpl::class.java, SteeringOverrideService::class.java)
        // The remaining application services follow the same form, one implementation per service
        // type.
        registrar.registerSingleton(BatteryStateServiceImpl::class.java, BatteryStateService::class.java)
        registrar.registerSingleton(HIUsageServiceImpl::class.java, HIUsageService::class.java)
        registrar.registerSingleton(OtcWearingTimeServiceImpl::class.java, OtcWearingTimeService::class.java)
        registrar.registerSingleton(AasSignalLevelServiceImpl::class.java, AasSignalLevelService::class.java)
        registrar.registerSingleton(MetricsServiceImpl::class.java, MetricsService::class.java)
        registrar.registerSingleton(OtcDeviceConfigServiceImpl::class.java, OtcDeviceConfigService::class.java)
        registrar.registerSingleton(XDomCharacteristicServiceImpl::class.java, XDomCharacteristicService::class.java)
        registrar.registerSingleton(SharedClientDataServiceImpl::class.java, SharedClientDataService::class.java)
        registrar.registerSingleton(FileSystemAccessServiceImpl::class.java, FileSystemAccessService::class.java)
        registrar.registerSingleton(FittingParameterServiceImpl::class.java, FittingParameterService::class.java)
        registrar.registerSingleton(DeveloperServiceImpl::class.java, DeveloperService::class.java)
        // The userinterface's services of the same layer.
        registrar.registerSingleton(DiscoveryWorkflowServiceAsyncImpl::class.java, DiscoveryWorkflowServiceAsync::class.java)
        // Like discovery, the pairing and Bluetooth adapter workflows are implemented in
        // application.impl but registered under interfaces from the userinterface package.
        registrar.registerSingleton(PairingWorkflowServiceAsyncImpl::class.java, PairingWorkflowServiceAsync::class.java)
        registrar.registerSingleton(BluetoothAdapterWorkflowServiceAsyncImpl::class.java, BluetoothAdapterWorkflowServiceAsync::class.java)
        registrar.registerSingleton(PrivacyPolicyProviderImpl::class.java, PrivacyPolicyProvider::class.java)
        // DeviceDescriptorService is also a userinterface type with its implementation in
        // application.impl.
        registrar.registerSingleton(DeviceDescriptorServiceImpl::class.java, DeviceDescriptorService::class.java)
    }
}
