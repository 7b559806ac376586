/*
 * Exercises the application service layer on earbuds from EarbudsStandIn. setUp resets the
 * earbuds, grants BLUETOOTH_CONNECT and bootstraps a Container with ServicesProjectConfigurator.
 * It also records every left/right connection state pair in connectionStates. pairBoth follows
 * onboarding's order of discover, pair and finalize, and returns once both sides are CONNECTED.
 * Tests then resolve a service and register an observer that stores the latest reported state.
 * They act on the service or directly on an earbud, then poll with waitUntil until the observer
 * reports the expected state. tearDown deactivates the MobileCoreBridge.
 */
package com.galvemex.mobileapps.application.impl

import android.Manifest
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.galvemex.mobileapps.application.AasSignalLevelService
import com.galvemex.mobileapps.application.AcousticMuteService
import com.galvemex.mobileapps.application.AmbientBalanceService
import com.galvemex.mobileapps.application.BassTrebleService
import com.galvemex.mobileapps.application.DataLogger
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.application.FileSystemAccessService
import com.galvemex.mobileapps.application.FittingParameterService
import com.galvemex.mobileapps.application.HIUsageService
import com.galvemex.mobileapps.application.InfoAccessPoint
import com.galvemex.mobileapps.application.MetricsService
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcWearingTimeService
import com.galvemex.mobileapps.application.SharedClientDataService
import com.galvemex.mobileapps.application.SteeringOverrideService
import com.galvemex.mobileapps.application.XDomCharacteristicService
import com.galvemex.mobileapps.applicationstaterepository.ConnectedDeviceInfo
import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PrivacyPolicyProvider
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateService
import org.junit.Assert.assertTrue
import com.galvemex.mobileapps.application.BatteryState
import com.galvemex.mobileapps.application.BatteryStateOfCharge
import com.galvemex.mobileapps.application.BatteryStateService
import com.galvemex.mobileapps.application.BatteryStateServiceObserver
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.CommunicationError
import com.galvemex.mobileapps.application.CommunicationErrorDescriptor
import com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection
import com.galvemex.mobileapps.application.CommunicationErrorObserver
import com.galvemex.mobileapps.application.CommunicationErrorSource
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.DiscreteVolumeRange
import com.galvemex.mobileapps.application.HDAlignmentConflict
import com.galvemex.mobileapps.application.HDAlignmentService
import com.galvemex.mobileapps.application.HDAlignmentServiceObserver
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.application.NotificationType
import com.galvemex.mobileapps.application.OptionalAppProgram
import com.galvemex.mobileapps.application.Program
import com.galvemex.mobileapps.application.ProgramCategory
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramService
import com.galvemex.mobileapps.application.ProgramServiceObserver
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.application.VolumeService
import com.galvemex.mobileapps.application.VolumeServiceObserver
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.bootstrapper.impl.TestProjectConfigurator
import com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge
import com.galvemex.mobileapps.ditutility.AbstractContainerConfigurator
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.ditutility.ContainerRegistrar
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode
import com.galvemex.mobileapps.hdpairingservices.PairingHistory
import com.galvemex.mobileapps.hdpairingservices.PairingResult
import com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver
import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.connection.ConnectionGuard
import com.galvemex.mobileapps.userinterface.findBothEarbuds
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateStateProvider
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.StandInFixture.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/** The app's project configurator as far as the services need it: the Context, the preferences and the connection guard. */
class ServicesProjectConfigurator : AbstractContainerConfigurator() {
    /**
     * The test configurator's registrations come first, and only the preferences, the firmware
     * update state provider and the connection guard are added on top.
     */
    override fun configure(containerRegistrar: ContainerRegistrar) {
        TestProjectConfigurator().configure(containerRegistrar)
        val application = RuntimeEnvironment.getApplication()
        // The app's default SharedPreferences instance is registered under the SharedPreferences
        // type, so every resolve of that type gets this one instance.
        containerRegistrar.registerSingletonInstance(PreferenceManager.getDefaultSharedPreferences(application), SharedPreferences::class.java)
        containerRegistrar.registerSingleton(FirmwareUpdateStateProvider::class.java)
        // The application package's ConnectionGuard is written out in full because the import
        // already uses that simple name for the userinterface one.
        containerRegistrar.registerSingleton(ConnectionGuard::class.java, com.galvemex.mobileapps.application.ConnectionGuard::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationServicesTest {
    private lateinit var container: Container
    /**
     * Observer callbacks may add to this list while the test thread reads it in waitUntil. The
     * copy-on-write list allows both without locking.
     */
    private val connectionStates = CopyOnWriteArrayList<Pair<ConnectionState, ConnectionState>>()

    @Before
    fun setUp() {
        // The earbuds are reset before the container is built, so state left by an earlier test
        // does not reach this one.
        EarbudsStandIn.reset()
        // The permission is granted before bootstrapping, so it is already held when the
        // container's services are created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        container = Container().also { ContainerBootstrapper().bootstrap(it, it, ServicesProjectConfigurator()) }
        // The connection observer is registered in setUp, so pairBoth's wait and every test's
        // connection checks read the same recorded states.
        container.resolve(ConnectionService::class.java).registerHiConnectionObserverAsync(object : HiConnectionObserver() {
            override fun onConnectionStateChanged(leftConnectionState: ConnectionState, rightConnectionState: ConnectionState, connectCanExecute: Boolean) {
                connectionStates += leftConnectionState to rightConnectionState
            }
        })
    }

    @After
    fun tearDown() = container.resolve(MobileCoreBridge::class.java).deactivate()

    /** Onboarding's way: discovers the earbuds in pairing mode as one set, pairs it and keeps the pairing. */
    private fun pairBoth(): List<PairingResult> {
        // findBothEarbuds returns the earbuds found in pairing mode as one set, which pairAsync
        // takes as a whole.
        val found = container.resolve(DiscoveryWorkflowServiceAsync::class.java).findBothEarbuds()

        val results = CopyOnWriteArrayList<PairingResult>()
        val pairing = container.resolve(PairingWorkflowServiceAsync::class.java)
        pairing.registerObserverAsync(object : PairingServiceObserver() {
            override fun pairingHistoryChanged(pairingHistory: PairingHistory) = Unit
            override fun onPairDeviceResult(pairingResult: PairingResult) { results += pairingResult }
            override fun previousPairingsRemoved() = Unit
        })
        // Pairing reports one result per earbud, so this waits for two results before finalizing.
        // Finalizing earlier would keep a pairing that has not finished.
        pairing.pairAsync(found)
        waitUntil { results.size == 2 }
        pairing.finalizePairingAsync()
        // lastOrNull is used because no state may have been reported yet when polling starts.
        waitUntil { connectionStates.lastOrNull() == CONNECTED }
        return results
    }

    @Test
    fun everyServiceOfTheLayerIsBuiltFromTheStart() {
        // Each listed type is resolved and must be an instance of itself. The type's name is the
        // assertion message, so a failure names the service that could not be built.
        listOf(
            ConnectionService::class.java, ProgramService::class.java, VolumeService::class.java, BatteryStateService::class.java,
            BassTrebleService::class.java, AmbientBalanceService::class.java, MicAttenuationService::class.java, AcousticMuteService::class.java,
            AasSignalLevelService::class.java, HDAlignmentService::class.java, FittingParameterService::class.java, OtcDeviceConfigService::class.java,
            OtcWearingTimeService::class.java, SteeringOverrideService::class.java, SharedClientDataService::class.java, MetricsService::class.java,
            HIUsageService::class.java, FileSystemAccessService::class.java, XDomCharacteristicService::class.java, DeveloperService::class.java,
            DataLogger::class.java, InfoAccessPoint::class.java, ConnectedDeviceInfo::class.java, FirmwareUpdateService::class.java,
            PairingWorkflowServiceAsync::class.java, DiscoveryWorkflowServiceAsync::class.java, BluetoothAdapterWorkflowServiceAsync::class.java,
            PrivacyPolicyProvider::class.java, DeviceDescriptorService::class.java
        ).forEach { assertTrue(it.name, it.isInstance(container.resolve(it))) }
    }

    @Test
    fun thePairedSetConnectsAndReconnectsAfterADisconnect() {
        val devices = AtomicReference<List<DeviceInformation>>()
        container.resolve(DeviceDescriptorService::class.java).registerObserverAsync(object : DeviceDescriptorServiceObserver() {
            // Keeps only the latest device list reported, so the checks below read the newest
            // state.
            override fun onStateChanged(deviceInformation: ArrayList<DeviceInformation>) = devices.set(deviceInformation)
        })

        assertEquals(listOf(PairingErrorCode.NONE, PairingErrorCode.NONE), pairBoth().map { it.errorCode })
        // Both sides must have passed through CONNECTING together at some point during pairing,
        // not only ended CONNECTED.
        assertEquals(true, (ConnectionState.CONNECTING to ConnectionState.CONNECTING) in connectionStates)
        waitUntil { devices.get()?.size == 2 }
        // The serial numbers are expected in left-then-right order.
        assertEquals(listOf("EB1L0001", "EB1R0001"), devices.get().map { it.serialNumber })

        val connection = container.resolve(ConnectionService::class.java)
        // After a forced disconnect, both sides stay DISCONNECTED until connectAsync is called;
        // the set then connects again.
        connection.forceDisconnectAsync()
        waitUntil { connectionStates.last() == ConnectionState.DISCONNECTED to ConnectionState.DISCONNECTED }
        connection.connectAsync()
        waitUntil { connectionStates.last() == CONNECTED }
    }

    @Test
    fun aLostLinkIsRetriedWhileAnIdleEarbudWaitsToBeAsked() {
        pairBoth()

        EarbudsStandIn.left.dropConnection()
        // A dropped link on the left is first reported as DISCONNECTED_RETRY_IN_PROGRESS, and it
        // returns to CONNECTED without any connectAsync call.
        waitUntil { connectionStates.last().first == ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS }
        waitUntil { connectionStates.last() == CONNECTED }

        // With the disconnect cause set to idle before the drop, the right side reports
        // DISCONNECTED_IDLE and stays there until connectAsync asks it to reconnect.
        EarbudsStandIn.right.setObject(DeviceObjects.DISCONNECT_CAUSE, byteArrayOf(DeviceObjects.CAUSE_IDLE))
        EarbudsStandIn.right.dropConnection()
        waitUntil { connectionStates.last() == ConnectionState.CONNECTED to ConnectionState.DISCONNECTED_IDLE }
        container.resolve(ConnectionService::class.java).connectAsync()
        waitUntil { connectionStates.last() == CONNECTED }
    }

    @Test
    fun theActiveProgramAndAVolumeStepReachTheEarbudsAndEveryObserver() {
        pairBoth()
        val active = AtomicReference<Program>()
        val programs = container.resolve(ProgramService::class.java)
        programs.registerObserverAsync(object : ProgramServiceObserver() {
            override fun onStateChanged(
                activeProgramLegacy: ProgramLegacy, availableProgramsLegacy: ArrayList<ProgramLegacy>, supportedProgramsLegacy: ArrayList<ProgramLegacy>,
                activeProgram: Program, availablePrograms: ArrayList<Program>, supportedPrograms: ArrayList<Program>,
                optionalAppPrograms: ArrayList<OptionalAppProgram>, programCategory: ProgramCategory, setActiveProgramCanExecute: CanExecuteState,
                syncActiveProgramCanExecute: CanExecuteState, setProgramNameCanExecute: CanExecuteState, resetProgramNameCanExecute: CanExecuteState
            ) = active.set(activeProgram)
        })
        // COMFORT_IN_NOISE is the active program the earbuds report after pairing, so the observer
        // must see it before the change is made.
        waitUntil { active.get()?.programType == ProgramType.COMFORT_IN_NOISE }

        programs.setActiveProgramAsync(Program(ProgramType.AUTO, 0, null, false))
        waitUntil { active.get().programType == ProgramType.AUTO }
        // Each earbud's PROGRAMS object is decoded, and exactly one active non-environment entry
        // must be AUTO. single throws if there is none or more than one.
        EarbudsStandIn.earbuds.forEach { earbud ->
            assertEquals(ProgramType.AUTO, decodePrograms(earbud.objects.getValue(DeviceObjects.PROGRAMS)).single { it.isActive && !it.isEnvironment }.type)
        }

        val volume = container.resolve(VolumeService::class.java)
        // Each call registers a new observer with NotificationType.THEIRS and returns a reference
        // that holds the latest left and right ranges.
        fun observeVolume() = AtomicReference<Pair<DiscreteVolumeRange?, DiscreteVolumeRange?>>().also { ranges ->
            volume.registerObserverAsync(object : VolumeServiceObserver() {
                override fun onStateChanged(availableSides: Sides, leftDiscreteRange: DiscreteVolumeRange?, rightDiscreteRange: DiscreteVolumeRange?,
                                            bothDiscreteRange: DiscreteVolumeRange?, setStepCanExecute: CanExecuteActionSideCollection,
                                            syncLowestStepCanExecute: CanExecuteState) = ranges.set(leftDiscreteRange to rightDiscreteRange)
            }, NotificationType.THEIRS)
        }
        val told = observeVolume()
        // Only the left side is set to step 3, so the right range must still read 0, and the left
        // earbud's VOLUME object must hold 3 in its first byte.
        volume.setStepAsync(ActionSide.LEFT, 3)
        waitUntil { told.get()?.first?.current == 3 }
        assertEquals(0, told.get().second!!.current)
        assertEquals(3, EarbudsStandIn.left.objects.getValue(DeviceObjects.VOLUME)[0].toInt())

        // A newly registered observer must be sent the current state, equal to what the first
        // observer last saw.
        val fresh = observeVolume()
        waitUntil { fresh.get() != null }
        assertEquals(told.get(), fresh.get())
    }

    @Test
    fun earbudsOnDifferentProgramsConflictUntilSynchronized() {
        pairBoth()
        val told = AtomicReference<Set<HDAlignmentConflict>>()
        container.resolve(HDAlignmentService::class.java).registerObserverAsync(object : HDAlignmentServiceObserver() {
            override fun onStateChanged(conflicts: HashSet<HDAlignmentConflict>) = told.set(conflicts)
        })
        // This waits for an empty set rather than just any value, meaning the service has reported
        // and found no conflict after pairing.
        waitUntil { told.get() == emptySet<HDAlignmentConflict>() }

        val right = EarbudsStandIn.right
        // The right earbud's programs are rewritten so that AUTO is its only active
        // non-environment program. Environment entries are kept unchanged, which makes the two
        // earbuds disagree.
        right.setObject(DeviceObjects.PROGRAMS, encodePrograms(decodePrograms(right.objects.getValue(DeviceObjects.PROGRAMS)).map {
            if (it.isEnvironment) it else it.withActive(it.type == ProgramType.AUTO)
        }))
        waitUntil { told.get() == setOf(HDAlignmentConflict.ACTIVE_PROGRAM) }

        // Syncing brings the right earbud back to COMFORT_IN_NOISE, which the left still has, and
        // the reported conflicts become empty again.
        container.resolve(ProgramService::class.java).syncActiveProgramAsync()
        waitUntil { told.get() == emptySet<HDAlignmentConflict>() }
        assertEquals(ProgramType.COMFORT_IN_NOISE, decodePrograms(right.objects.getValue(DeviceObjects.PROGRAMS)).single { it.isActive && !it.isEnvironment }.type)
    }

    @Test
    fun theBatteryStateComesFromTheEarbuds() {
        pairBoth()
        val told = AtomicReference<List<Any?>>()
        container.resolve(BatteryStateService::class.java).registerObserverAsync(object : BatteryStateServiceObserver() {
            override fun onStateChanged(leftBatteryState: BatteryState?, rightBatteryState: BatteryState?,
                                        leftBatteryStateOfCharge: BatteryStateOfCharge?, rightBatteryStateOfCharge: BatteryStateOfCharge?) =
                told.set(listOf(leftBatteryState, rightBatteryState, leftBatteryStateOfCharge?.bsocLevel?.value, rightBatteryStateOfCharge?.bsocLevel?.value))
        })

        // Setting the left battery level to 8 must give the left a WARNING state and a charge of
        // 8. The right side, left untouched, reports a null state and a charge of 100.
        EarbudsStandIn.left.batteryLevel = 8
        waitUntil { told.get() == listOf(BatteryState.WARNING, null, 8.toByte(), 100.toByte()) }
    }

    @Test
    fun aWriteWhileDisconnectedReachesTheCommunicationErrorObserver() {
        pairBoth()
        val connection = container.resolve(ConnectionService::class.java)
        val errors = CopyOnWriteArrayList<CommunicationErrorDescriptorActionSideCollection>()
        connection.registerCommunicationErrorObserverAsync(object : CommunicationErrorObserver() {
            override fun onCommunicationErrorChanged(communicationErrorActionSideCollection: CommunicationErrorDescriptorActionSideCollection) {
                errors += communicationErrorActionSideCollection
            }
        })
        // Disconnecting first means the volume write below has no link, so it fails in the writer.
        connection.forceDisconnectAsync()
        waitUntil { connectionStates.last() == ConnectionState.DISCONNECTED to ConnectionState.DISCONNECTED }

        container.resolve(VolumeService::class.java).setStepAsync(ActionSide.LEFT, 2)
        val writerFailed = CommunicationErrorDescriptor(CommunicationErrorSource.WRITER, CommunicationError.CONNECTION_FAILED)
        waitUntil { errors.isNotEmpty() }
        // Exactly one error collection is reported, with the WRITER connection failure in the
        // first position and null in the other two.
        assertEquals(CommunicationErrorDescriptorActionSideCollection(writerFailed, null, null), errors.single())
    }

    private companion object {
        /**
         * Shorthand for both sides CONNECTED, the state that pairBoth and the reconnect tests wait
         * for.
         */
        val CONNECTED = ConnectionState.CONNECTED to ConnectionState.CONNECTED
    }
}
