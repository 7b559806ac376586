/*
 * Sets up the app's dependency container in two steps. configure registers the constructor's
 * Context and Application as ready-made instances, then registers view models, factories,
 * managers, services and workflow managers by class. postConfigure then resolves the Context back
 * out of the container to build the SharedPreferences and AssetManager entries, and builds one
 * ActivityManager that it registers under two keys. Two-class calls register the first class under
 * the second type as key. postConfigure relies on the Context instance that configure registered.
 */
package com.galvemex.mobileapps.userinterface

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager

import androidx.preference.PreferenceManager

import com.galvemex.mobileapps.coreutilities.framework.ActivityProvider
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.ditutility.ContainerResolver
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel
import com.galvemex.mobileapps.userinterface.common.managers.ConnectionManager
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.managers.VolumeManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramViewModelFactory
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.impl.ActivityManager
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSource
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSourceImpl
import com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.FdaWarningViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls.DiscoveredDeviceViewModelFactory
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.DataCollectionViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.ThankYouViewModel
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog.HDAlignmentActiveProgramDialogViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog.IdleDialogViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel
import com.galvemex.mobileapps.userinterface.settings.NoConnectionsViewModel
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerViewModel
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel
import com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel
import com.galvemex.mobileapps.userinterface.settings.accountmanagement.di.AccountInformationDataSource
import com.galvemex.mobileapps.userinterface.settings.accountmanagement.di.AccountInformationMockDataSource
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.AnalyticsResetConfirmationDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModelFactory
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore.ObjectsBackupRestoreViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.DeviceItemViewModelFactory
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.DevicesItemViewModel
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesDialogViewModel
import com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsViewModel
import com.galvemex.mobileapps.userinterface.startup.SplashScreenViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingStateMetaDataRepository
import com.galvemex.mobileapps.userinterface.workflowengine.services.ClassicBTPairingService
import com.galvemex.mobileapps.userinterface.workflowengine.services.MediaButtonService
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.CalibrationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.DeviceVolumeChangeObserver
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow.ClassicBluetoothWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.fdawarning.FdaWarningWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow.LocationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowStateProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowStateProviderImpl
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility.TokenManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility.TokenManagerImpl

/**
 * The class is open, and the overridden configure and postConfigure are not final, so a subclass
 * can extend this wiring. The context and application passed in are stored only to be registered
 * in configure.
 */
open class AppProjectConfiguratorBase(private val context: Context, private val application: Application) :
    AbstractContainerConfigurator() {

    /**
     * Inside with(registrar), each bare registerSingletonInstance, registerSingleton and
     * registerType call goes to the given registrar. Registrations are by class, so construction
     * and dependency lookup are left to the container. Calls that pass one class register it under
     * its own type, and calls that pass two register the first as the implementation for the
     * second.
     */
    override fun configure(registrar: ContainerRegistrar) = with(registrar) {

        // Putting the constructor's Context into the container lets registered classes that need a
        // Context get it. It is also the entry postConfigure resolves to build preferences and
        // assets.
        registerSingletonInstance(context, Context::class.java)
        // The Application is registered as an instance in the same way, under the Application
        // type.
        registerSingletonInstance(application, Application::class.java)
        // A single ActivityWrapper is built here around null and registered as an instance, so
        // every class that asks for ActivityWrapper shares this one object that starts out holding
        // null.
        registerSingletonInstance(ActivityWrapper(null), ActivityWrapper::class.java)

        registerSingleton(AccountInformationViewModel::class.java)
        // Resolving PrivacyWorkflowStateProvider yields PrivacyWorkflowStateProviderImpl. It is
        // registered with registerType, unlike the singleton interface bindings further down.
        registerType(PrivacyWorkflowStateProviderImpl::class.java, PrivacyWorkflowStateProvider::class.java)
        // The view models in this stretch alternate between registerType and registerSingleton.
        // The choice is made per class, not per group.
        registerType(LocationFdaWarningViewModel::class.java)
        registerSingleton(FdaWarningWorkflowManager::class.java)
        registerType(LicenseViewModel::class.java)
        registerType(PrivacyPolicyViewModel::class.java)
        registerType(ErrorDialogViewModel::class.java)
        registerType(HtmlDialogViewModel::class.java)
        registerSingleton(SingleFragmentActivityViewModel::class.java)
        registerSingleton(SingleFragmentToolbarActivityViewModel::class.java)
        registerSingleton(ProgramNameTranslationManager::class.java)
        registerSingleton(DataCollectionViewModel::class.java)
        registerSingleton(PrivacyPolicyViewModel::class.java)
        registerSingleton(ThankYouViewModel::class.java)
        registerSingleton(LocationViewModel::class.java)
        registerSingleton(ClassicBluetoothViewModel::class.java)
        registerType(SelfFittingViewModel::class.java)
        registerSingleton(SearchingViewModel::class.java)
        registerSingleton(AutomaticSearchingViewModel::class.java)
        registerSingleton(PairingDiscoveryViewModel::class.java)
        registerSingleton(BluetoothAdapterViewModel::class.java)
        registerSingleton(DiscoveredDeviceViewModelFactory::class.java)
        registerSingleton(HearingDeviceStatusViewModel::class.java)
        // These three dialog view models under hearingdevicestatus use registerType, while the
        // HearingDeviceStatusViewModel just above uses registerSingleton.
        registerType(BatteryStateViewModel::class.java)
        registerType(HDAlignmentActiveProgramDialogViewModel::class.java)
        registerType(IdleDialogViewModel::class.java)
        registerSingleton(ProgramViewModelFactory::class.java)
        registerSingleton(ProgramListOpenItemViewModel::class.java)
        registerSingleton(ProgramListOpenViewModel::class.java)
        registerSingleton(TranslationManager::class.java)
        registerSingleton(SettingsSpinnerViewModel::class.java)
        registerSingleton(SettingsWorkflowActivityViewModel::class.java)
        // The full package name is needed because the simple names DataCollectionViewModel and
        // PrivacyPolicyViewModel are already imported from the onboarding privacy package. These
        // are different classes from the settings.appsettings package.
        registerSingleton(com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel::class.java)
        // Same as the line above: the settings.appsettings PrivacyPolicyViewModel, kept apart from
        // the imported onboarding class of the same simple name.
        registerSingleton(com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel::class.java)
        registerSingleton(DeveloperMenuViewModel::class.java)
        registerSingleton(FileSystemViewModel::class.java)
        registerSingleton(MetricItemViewModelFactory::class.java)
        registerSingleton(MetricsViewModel::class.java)
        registerSingleton(DisableAllWirelessProtocolsConfirmationDialogViewModel::class.java)
        registerSingleton(DeveloperAnalyticsViewModel::class.java)
        registerSingleton(AnalyticsResetConfirmationDialogViewModel::class.java)
        registerSingleton(EnableOtcFactoryStateConfirmationDialogViewModel::class.java)
        registerSingleton(ObjectsBackupRestoreViewModel::class.java)
        registerSingleton(DeviceItemViewModelFactory::class.java)
        registerSingleton(DevicesItemViewModel::class.java)
        registerSingleton(ManageDevicesDialogViewModel::class.java)
        registerSingleton(SplashScreenViewModel::class.java)
        registerSingleton(ProgramsViewModel::class.java)
        registerType(NoConnectionsViewModel::class.java)
        registerSingleton(MessageBoxViewModel::class.java)

        // Classes that depend on NavControllerSource receive NavControllerSourceImpl. It is
        // registered through registerSingleton with the interface as key.
        registerSingleton(NavControllerSourceImpl::class.java, NavControllerSource::class.java)

        // AccountInformationMockDataSource is what any class asking for
        // AccountInformationDataSource receives. Registering a different implementation under this
        // key changes the source for all of them.
        registerSingleton(AccountInformationMockDataSource::class.java, AccountInformationDataSource::class.java)
        // The managers and services from here down to the token manager are each registered with
        // registerSingleton by their own class, except TokenManagerImpl.
        registerSingleton(ProgramManager::class.java)
        registerSingleton(ConnectionManager::class.java)
        registerSingleton(VolumeManager::class.java)
        registerSingleton(WorkflowService::class.java)
        registerSingleton(ClassicBTPairingService::class.java)
        registerSingleton(FittingStateMetaDataRepository::class.java)
        registerSingleton(MediaButtonService::class.java)
        // TokenManagerImpl is bound under the TokenManager interface, so dependents declare the
        // interface type.
        registerSingleton(TokenManagerImpl::class.java, TokenManager::class.java)

        // The subworkflow managers are registered with registerSingleton together with
        // DeviceVolumeChangeObserver. Only FdaWarningWorkflowManager is registered earlier, among
        // the view models.
        registerSingleton(PairingWorkflowManager::class.java)
        registerSingleton(PrivacyWorkflowManager::class.java)
        registerSingleton(LocationWorkflowManager::class.java)
        registerSingleton(CalibrationWorkflowManager::class.java)
        registerSingleton(SelfFittingWorkflowManager::class.java)
        registerSingleton(DeviceVolumeChangeObserver::class.java)
        registerSingleton(ClassicBluetoothWorkflowManager::class.java)
        registerSingleton(BluetoothAdapterWorkflowManager::class.java)

        //Region:  ViewModels
        registerType(FdaWarningViewModel::class.java)
        //EndRegion Viewmodels
    }

    /**
     * postConfigure receives both a resolver and a registrar. It reads what configure registered
     * and then adds entries that can only be built from a resolved object. Each entry here is an
     * already-built instance registered through registerSingletonInstance.
     */
    override fun postConfigure(containerResolver: ContainerResolver, containerRegistrar: ContainerRegistrar) {
        // The Context comes from the container rather than the constructor field, so it is the
        // instance configure registered under Context.
        val appContext = containerResolver.resolve(Context::class.java)
        // The default SharedPreferences for that Context is looked up once here. The declared
        // nullable type matches the nullable appContext that feeds it.
        val sharedPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(appContext)
        // Registering the preferences object as an instance means every class asking for
        // SharedPreferences gets this same object.
        containerRegistrar.registerSingletonInstance(sharedPreferences, SharedPreferences::class.java)

        // The ?. call passes null on when no Context resolves. Otherwise the Context's
        // AssetManager is registered as the AssetManager instance.
        containerRegistrar.registerSingletonInstance(appContext?.assets, AssetManager::class.java)

        // One instance serves both as the UI activity manager and as the core activity provider
        val activityManager = ActivityManager(containerResolver)

        // The key is written with its full package name because ActivityManager alone refers to
        // the imported impl class. Here the same object is registered under the common.utility
        // ActivityManager type.
        containerRegistrar.registerSingletonInstance(activityManager, com.galvemex.mobileapps.userinterface.common.utility.ActivityManager::class.java)
        // The same instance is also registered under the core ActivityProvider key, so both
        // lookups return one object rather than two separate instances.
        containerRegistrar.registerSingletonInstance(activityManager, ActivityProvider::class.java)
    }
}
