/*
 * Fills the app's dependency container by handing class mappings to a ContainerRegistrar, on top
 * of the mappings that AppProjectConfiguratorBase supplies. configure first delegates to the base
 * class, then registers service implementations, onboarding and sub-workflow managers, and the
 * screen view models, in that order. Two shapes of registration appear: a component given alone,
 * which is requested by its own class, or a component paired with a service type (an interface or
 * base class) under which callers request it. Every call picks either registerSingleton or
 * registerType, so the choice is made per class. No objects are created or resolved here; the
 * method only records mappings.
 */
package com.galvemex.mobileapps.userinterface

import android.app.Application
import android.content.Context

import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationService
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationServiceImpl
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CAppProvider
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CAppProviderImpl
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CConfigurationProvider
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CConfigurationProviderImpl
import com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel
import com.galvemex.mobileapps.userinterface.connection.ConnectionGuard
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSourceFTUDataProviderImpl
import com.galvemex.mobileapps.userinterface.navigation.controller.ftudataprovider.NavControllerSourceFTUDataProvider
import com.galvemex.mobileapps.userinterface.onboardingworkflow.ScreenController
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.AuthenticationViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NoNetworkViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NotSignedInViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.ServerErrorViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.providers.CasablancaSupportedDevicesProvider
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode.EnablePairingModeViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.placeincharger.PlaceInChargerViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.providers.CasablancaPairingConfigurationProvider
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicIntroductionViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.BottomNavBarController
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.BottomNavBarControllerImpl
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.CommunicationProgramViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.FineTuneManager
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.RelaxProgramViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlAlertHelper
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamProgramViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.statusmessage.HIStatusMessageViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.data.EarbudsSettingsDataSource
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.data.LocalEarbudsSettingsDataSource
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageRepository
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageViewModel
import com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel
import com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel
import com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileLicenseViewModel
import com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingStateMetaDataService
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.UnsupportedFittingStateMetaDataService
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.PersistentChangesResetable
import com.galvemex.mobileapps.userinterface.workflowengine.services.PersistentChangesResetter
import com.galvemex.mobileapps.userinterface.workflowengine.services.SupportedDevicesProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowStateProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowStateProviderImpl
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateStateProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firsttimeuse.FirstTimeUseWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingConfigurationProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.soundprofile.SoundProfileWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility.BackgroundThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.welcome.WelcomeWorkflowManager

/**
 * Context and application are taken only to be passed to AppProjectConfiguratorBase; the class is
 * internal, so it is visible only within its own module.
 */
internal class AppProjectConfigurator(private val context: Context, private val application: Application): AppProjectConfiguratorBase(context, application) {

    /**
     * Receives the registrar the container is built from; each call below adds one mapping and the
     * method returns nothing, so its only effect is on that registrar.
     */
    override fun configure(registrar: ContainerRegistrar) {
        // Runs the base class's registrations first, so everything below is added on top of them;
        // removing this call would drop every mapping the base configurator contributes.
        super.configure(registrar)

        // The component is the imported ConnectionGuard from the userinterface.connection package.
        // The service type is written fully qualified because a different class with the same
        // simple name lives in com.galvemex.mobileapps.application, so code that asks for the
        // application-level type receives this UI-level class. Without the qualification both
        // names would refer to the import.
        registrar.registerSingleton(
            componentType = ConnectionGuard::class.java,
            serviceType = com.galvemex.mobileapps.application.ConnectionGuard::class.java
        )

        // Registered under its own class only, with no separate service type, so consumers must
        // request FirmwareUpdateStateProvider itself.
        registrar.registerSingleton(FirmwareUpdateStateProvider::class.java)
        // Binds the SupportedDevicesProvider abstraction to one concrete device-list provider.
        // Consumers depend only on SupportedDevicesProvider, so changing the supported device set
        // means changing only componentType here.
        registrar.registerSingleton(
            componentType = CasablancaSupportedDevicesProvider::class.java,
            serviceType = SupportedDevicesProvider::class.java
        )

        // Same pattern for pairing: PairingConfigurationProvider is the type callers ask for, and
        // the component named first is the class that backs it.
        registrar.registerSingleton(
            componentType = CasablancaPairingConfigurationProvider::class.java,
            serviceType = PairingConfigurationProvider::class.java
        )

        // Any code that resolves FittingStateMetaDataService gets
        // UnsupportedFittingStateMetaDataService and that class's behaviour.
        registrar.registerSingleton(
            componentType = UnsupportedFittingStateMetaDataService::class.java,
            serviceType = FittingStateMetaDataService::class.java
        )

        // PersistentChangesResetter is exposed only as PersistentChangesResetable, so a request
        // for the concrete class by its own name is not covered by this call.
        registrar.registerSingleton(
            componentType = PersistentChangesResetter::class.java,
            serviceType = PersistentChangesResetable::class.java
        )

        // Earbuds settings are served by the local data source class behind the
        // EarbudsSettingsDataSource interface.
        registrar.registerSingleton(
            componentType = LocalEarbudsSettingsDataSource::class.java,
            serviceType = EarbudsSettingsDataSource::class.java
        )

        // The authentication service interface is mapped to its Impl class; the trailing comma
        // after serviceType is permitted Kotlin syntax and changes nothing.
        registrar.registerSingleton(
            componentType = SennheiserAuthenticationServiceImpl::class.java,
            serviceType = SennheiserAuthenticationService::class.java,
        )

        // The B2C app provider here and the configuration provider in the next call are registered
        // separately, each under its own interface, so either can be replaced without touching the
        // other.
        registrar.registerSingleton(
            componentType = B2CAppProviderImpl::class.java,
            serviceType = B2CAppProvider::class.java
        )

        registrar.registerSingleton(
            componentType = B2CConfigurationProviderImpl::class.java,
            serviceType = B2CConfigurationProvider::class.java
        )


        // ------ FTU ------ //

        registrar.registerType(
            componentType = NavControllerSourceFTUDataProviderImpl::class.java, serviceType =
            NavControllerSourceFTUDataProvider::class.java
        )

        // Uses registerType, like the FTU data provider above, whereas the authentication workflow
        // manager further down uses registerSingleton; keep that difference in mind when changing
        // either one.
        registrar.registerType(
            componentType = SennheiserAuthenticationWorkflowStateProviderImpl::class.java, serviceType =
            SennheiserAuthenticationWorkflowStateProvider::class.java
        )

        // ScreenController is exposed through WorkflowScreenControllable, so workflow code that
        // depends on the interface gets whatever screen controller is named here.
        registrar.registerSingleton(
            componentType = ScreenController::class.java,
            serviceType = WorkflowScreenControllable::class.java,
        )

        // OnboardingWorkflowManager is requested through OnboardingWorkflowManagerBase rather than
        // by its own class.
        registrar.registerSingleton(
            componentType = OnboardingWorkflowManager::class.java,
            serviceType = OnboardingWorkflowManagerBase::class.java,
        )

        // From here through the authentication workflow manager, each sub-workflow manager is
        // registered under its own class with registerSingleton, so callers request the concrete
        // manager type directly.
        registrar.registerSingleton(DeviceSetupWorkflowManager::class.java)
        registrar.registerSingleton(FirstTimeUseWorkflowManager::class.java)
        registrar.registerSingleton(FirmwareUpdateWorkflowManager::class.java)
        registrar.registerSingleton(PlacementWorkflowManager::class.java)
        registrar.registerSingleton(SoundProfileWorkflowManager::class.java)
        // BackgroundThreadHelper sits among the workflow managers and is registered the same way,
        // under its own class.
        registrar.registerSingleton(BackgroundThreadHelper::class.java)
        registrar.registerSingleton(WelcomeWorkflowManager::class.java)
        registrar.registerSingleton(SennheiserAuthenticationWorkflowManager::class.java)

        // From here to the end, view models and helpers are registered under their own classes.
        // Each line chooses registerSingleton or registerType; for example, LicenseViewModel and
        // CalibrationViewModel use registerType, while AboutViewModel and AuthenticationViewModel
        // use registerSingleton. Moving a class from one call to the other changes how the
        // registrar provides it, not which class is provided.
        registrar.registerType(LicenseViewModel::class.java)
        registrar.registerSingleton(ProgramListOpenViewModel::class.java)
        registrar.registerSingleton(AboutViewModel::class.java)
        registrar.registerSingleton(ProgramListClosedViewModel::class.java)
        registrar.registerSingleton(AuthenticationViewModel::class.java)
        registrar.registerType(CalibrationViewModel::class.java)
        registrar.registerSingleton(CoachNotificationViewModel::class.java)
        registrar.registerSingleton(ClassicBluetoothViewModel::class.java)
        registrar.registerSingleton(DeviceSelectionViewModel::class.java)
        registrar.registerSingleton(EarbudsControlsViewModel::class.java)
        registrar.registerSingleton(EarbudsSerialNumbersViewModel::class.java)
        registrar.registerType(FirmwareUpdateViewModel::class.java)
        registrar.registerSingleton(GenericErrorViewModel::class.java)
        registrar.registerSingleton(PlaceInChargerViewModel::class.java)
        registrar.registerSingleton(PlugInChargerViewModel::class.java)
        registrar.registerSingleton(RemoveDevicesViewModel::class.java)
        registrar.registerSingleton(EnablePairingModeViewModel::class.java)
        registrar.registerSingleton(FirstTimeUseViewModel::class.java)
        registrar.registerSingleton(ConnectionLostViewModel::class.java)
        registrar.registerSingleton(PairingConnectingViewModel::class.java)
        registrar.registerType(PlacementStepViewModel::class.java)
        registrar.registerSingleton(PrivacyPolicyViewModel::class.java)
        registrar.registerType(PlacementCheckMusicIntroductionViewModel::class.java)
        registrar.registerType(PlacementCheckMusicSideViewModel::class.java)
        // PlacementViewModelBase is registered as a component under its own class, next to the two
        // placement music view models above it.
        registrar.registerType(PlacementViewModelBase::class.java)
        registrar.registerType(BassTrebleViewModel::class.java)
        registrar.registerType(CommunicationProgramViewModel::class.java)
        registrar.registerType(RelaxProgramViewModel::class.java)
        // SoundControlAlertHelper is not a view model but is registered within the sound control
        // group, with registerSingleton like SoundControlViewModel below it.
        registrar.registerSingleton(SoundControlAlertHelper::class.java)
        registrar.registerSingleton(SoundControlViewModel::class.java)
        registrar.registerType(SoundControlWidgetViewModel::class.java)
        registrar.registerType(HIStatusMessageViewModel::class.java)
        registrar.registerType(StreamProgramViewModel::class.java)
        registrar.registerType(StreamingActiveViewModel::class.java)
        registrar.registerSingleton(ManageDevicesViewModel::class.java)
        registrar.registerSingleton(NotSignedInViewModel::class.java)
        registrar.registerSingleton(ServerErrorViewModel::class.java)
        registrar.registerSingleton(HearingAidsViewModel::class.java)
        registrar.registerSingleton(NoNetworkViewModel::class.java)
        registrar.registerSingleton(UsageViewModel::class.java)
        // UsageRepository uses registerType, while UsageViewModel on the line before uses
        // registerSingleton.
        registrar.registerType(UsageRepository::class.java)

        // ------ Sound Profile ------ //
        registrar.registerSingleton(SoundProfileIntroductionViewModel::class.java)

        // The account, support and welcome view models use registerSingleton, while the two
        // profile license view models between them use registerType.
        registrar.registerSingleton(MyAccountViewModel::class.java)
        registrar.registerType(ProfileLicenseViewModel::class.java)
        registrar.registerType(ProfileDataCollectionViewModel::class.java)
        registrar.registerSingleton(SupportViewModel::class.java)
        registrar.registerSingleton(WelcomeViewModel::class.java)

        // Navigation
        registrar.registerType(NavigationViewModel::class.java)
        // Positional form of the two-argument call: the first argument is the component and the
        // second is the service type, matching the componentType and serviceType order used
        // elsewhere. Swapping them would register the interface as the component.
        registrar.registerType(BottomNavBarControllerImpl::class.java, BottomNavBarController::class.java)
        // FineTuneManager is registered with registerType under its own class, alongside the
        // navigation entries.
        registrar.registerType(FineTuneManager::class.java)

    }
}
