/*
 * Checks the rules of four workflow managers resolved from one container. It covers when
 * placement, calibration and self-fitting may start in each onboarding configuration, how
 * placement moves between its screens, and how the FDA warning is shown and stored. It also covers
 * how the self-fitting state machine handles a failed save and a lost connection. onboarding()
 * sets the fake pairing state and the stored self-fitting flag, starts the WorkflowService, then
 * drains the main looper so canStart is asked only after the posted work has run. Managers started
 * through the start extension bump the shared finished and previous counters, while the
 * state-machine tests feed events to SelfFittingWorkflowState directly.
 */
package com.galvemex.mobileapps.userinterface.workflowengine

import android.os.Looper
import com.galvemex.mobileapps.application.ConnectionGuard
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.managers.VolumeManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingStateMetaDataService
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.UnsupportedFittingStateMetaDataService
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration.REFITTING
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration.RETRYING_PLACEMENT
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration.WITH_PAIRED_DEVICES
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.BACKWARDS
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.FORWARD
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.services.MediaButtonService
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.CalibrationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.DeviceVolumeChangeObserver
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.fdawarning.FdaWarningWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.Command
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.Event.*
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules of placement, calibration, self-fitting and the FDA warning that onboarding rests on. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FittingWorkflowRulesTest {

    private val devices = FakeDevices()
    private val screens = RecordingScreens()
    /**
     * On top of what workflowContainer registers, the four managers under test and the singletons
     * they are resolved with are added, so every resolve below goes through this one container.
     */
    private val container = workflowContainer(devices, screens, PlacementWorkflowManager::class.java,
        CalibrationWorkflowManager::class.java, SelfFittingWorkflowManager::class.java, FdaWarningWorkflowManager::class.java).apply {
        listOf(MediaButtonService::class.java, DeviceVolumeChangeObserver::class.java, ProgramManager::class.java,
            VolumeManager::class.java, ProgramNameTranslationManager::class.java, TranslationManager::class.java).forEach { registerSingleton(it) }
        registerSingleton(UnsupportedFittingStateMetaDataService::class.java, FittingStateMetaDataService::class.java)
        // A ConnectionGuard whose canConnect always answers true is bound as the instance, so
        // connecting is never held back in these tests.
        registerSingletonInstance(object : ConnectionGuard() { override fun canConnect() = true }, ConnectionGuard::class.java)
    }
    private val workflows = container.resolve(WorkflowService::class.java)
    /**
     * Resolved once, so canStart, start and the button clicks in the tests all act on the same
     * placement manager.
     */
    private val placement = container.resolve(PlacementWorkflowManager::class.java)
    /**
     * Shared by every manager started through start(); the FDA test sees finished go from 1 to 2
     * across its two runs.
     */
    private var finished = 0
    private var previous = 0

    /**
     * Passes true as the first argument and FORWARD as the direction, and ignores the three
     * arguments of the third callback; the first two callbacks bump finished and previous.
     */
    private fun SubWorkflowManager.start() = start(true, { finished++ }, { previous++ }, { _, _, _ -> }, FORWARD)

    /** Onboarding in [configuration] with the earbuds paired or not; self-fitting finished or not. */
    private fun onboarding(configuration: OnboardingConfiguration, paired: Boolean = true, fitted: Boolean = false) {
        devices.binauralPaired = paired
        // Both branches are needed because the stored flag outlives a single call, so fitted =
        // false must clear a flag left by an earlier onboarding in the same test.
        if (fitted) workflows.storeWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW)
        else workflows.removeWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW)
        workflows.start(configuration)
        // Runs what start posted to the main looper, so the canStart answers below reflect this
        // configuration.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The order is placement, calibration, then self-fitting, which is the order of the booleans
     * in every expected list below.
     */
    private fun canStart() = listOf(placement, container.resolve(CalibrationWorkflowManager::class.java),
        container.resolve(SelfFittingWorkflowManager::class.java)).map { it.canStart() }

    @Test
    fun fittingRunsForPairedUnfittedEarbudsAndAgainOnlyWhenRetriedOrRefitted() {
        onboarding(WITH_PAIRED_DEVICES, paired = false)
        assertEquals(listOf(false, false, false), canStart())
        onboarding(WITH_PAIRED_DEVICES)
        assertEquals(listOf(true, true, true), canStart())
        onboarding(WITH_PAIRED_DEVICES, fitted = true)
        // Once self-fitting is stored as finished, a plain WITH_PAIRED_DEVICES onboarding offers
        // none of the three again.
        assertEquals(listOf(false, false, false), canStart())
        // "Retry placement" from the settings runs placement alone; refitting runs calibration and self-fitting.
        onboarding(RETRYING_PLACEMENT, fitted = true)
        assertEquals(listOf(true, false, false), canStart())
        onboarding(REFITTING, fitted = true)
        assertEquals(listOf(false, true, true), canStart())
    }

    @Test
    fun placementStepsForwardAndBackAndLeavesBackwardsOnlyWhenRetried() {
        onboarding(WITH_PAIRED_DEVICES)
        placement.start()
        // Previous on the introduction is ignored here: it records no screen and previous stays 0,
        // as the assertions below show.
        placement.onPreviousButtonClick()
        repeat(2) { placement.onNextButtonClick() }
        placement.onPreviousButtonClick()
        assertEquals(0, previous)
        // Trace: start shows the introduction, two Next clicks reach step 1 and step 2, and the
        // last Previous returns to step 1 backwards; the first Previous added nothing.
        assertEquals(listOf(WorkflowScreen.PLACEMENT_INTRODUCTION to FORWARD, WorkflowScreen.PLACEMENT_STEP1 to FORWARD,
            WorkflowScreen.PLACEMENT_STEP2 to FORWARD, WorkflowScreen.PLACEMENT_STEP1 to BACKWARDS), screens.shown)
        assertEquals(1, placement.currentPlacementStepIndex)

        // In RETRYING_PLACEMENT, a Previous right after start leaves backwards through the
        // previous callback instead of being ignored, and it does not count as finishing.
        onboarding(RETRYING_PLACEMENT, fitted = true)
        placement.start()
        placement.onPreviousButtonClick()
        assertEquals(1, previous)
        assertEquals(0, finished)
    }

    @Test
    fun theFdaWarningIsAcknowledgedOnlyByUsersInTheUs() {
        val fda = container.resolve(FdaWarningWorkflowManager::class.java)
        assertTrue(fda.canStart())
        fda.start()
        // Outside the US the workflow finishes at once, yet canStart stays true, so the question
        // is asked again on the next run.
        fda.onLocationIsNotUs()
        assertEquals(1, finished)
        assertTrue("asked again on the next run", fda.canStart())

        fda.start()
        // In the US the warning screen follows; only Continue finishes it and stores
        // acknowledged_fda_warning, after which canStart is false.
        fda.onLocationIsUs()
        assertEquals(WorkflowScreen.FDA_WARNING, screens.last)
        fda.onContinueClicked()
        assertEquals(2, finished)
        assertTrue(container.resolve(KeyValueStore::class.java).retrieveBool("acknowledged_fda_warning", false))
        assertFalse(fda.canStart())
        // Both runs opened on the US question, and only the second went on to the warning.
        assertEquals(listOf(WorkflowScreen.IS_IN_US_QUESTION, WorkflowScreen.IS_IN_US_QUESTION, WorkflowScreen.FDA_WARNING),
            screens.shown.map(Pair<WorkflowScreen, NavigationDirection>::first))
    }

    @Test
    fun aFailedSaveIsRetriedUntilSavedOrCancelled() {
        // Each call builds a fresh state machine, feeds it the events that lead up to the save,
        // then a failed save, so the retried and cancelled cases below do not share state.
        fun savingFitting() = SelfFittingWorkflowState().apply {
            listOf(ResetPersistentSettingsComplete, NextButtonClick, StreamingProgramDetected, AutomatWorkingPointSettled,
                UpdateHearingAidCompleted, NextButtonClick, NextButtonClick, StreamingProgramStopped).forEach { handleEvent(it) }
            handleEvent(SaveSelfFittingFailed)
        }
        val retried = savingFitting()
        assertTrue(retried.state is State.RetrySaveSelfFitting)
        // Next in the retry state asks for the save again by returning SaveFittingToHearingAid
        // among its commands.
        assertTrue(retried.handleEvent(NextButtonClick).any { it is Command.SaveFittingToHearingAid })
        // A successful save result moves the machine on to SetupComplete.
        retried.handleEvent(SaveSelfFittingCompleted(true))
        assertTrue(retried.state is State.SetupComplete)

        val cancelled = savingFitting()
        // Cancel ends the workflow instead: FinishWorkflow is returned and the state becomes
        // Finalized.
        assertTrue(cancelled.handleEvent(CancelButtonClick).contains(Command.FinishWorkflow))
        assertEquals(State.Finalized, cancelled.state)
    }

    @Test
    fun leavingTheIntroductionAfterALostConnectionUnmutesTheEarbudsAndEnablesTheirGestures() {
        val fitting = SelfFittingWorkflowState().apply {
            // ConnectionLost after streaming was detected leaves the machine in Introduction, as
            // the next assertion checks.
            listOf(ResetPersistentSettingsComplete, NextButtonClick, StreamingProgramDetected, ConnectionLost).forEach { handleEvent(it) }
        }
        assertTrue(fitting.state is State.Introduction)
        // containsAll checks only that the unmute, gesture and show-previous commands are all
        // present; their order and any extra commands are left open.
        assertTrue(fitting.handleEvent(PreviousButtonClick)
            .containsAll(listOf(Command.AcousticUnmute, Command.EnableGestures, Command.MicUnmute, Command.ShowPreviousWorkflow)))
    }
}
