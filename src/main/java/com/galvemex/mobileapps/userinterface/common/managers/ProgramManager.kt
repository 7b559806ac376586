/*
 * Mirrors the program state pushed by ProgramService and passes it on to four kinds of UI
 * observers. At construction it registers AllProgramsObserver with the service. Each
 * onStateChanged is handed to ThreadHelper.postOnMainThread and runs updatePrograms, which
 * replaces the program lists, dynamic programs and active environment, then recomputes the
 * selection; only after that are the two can-execute flags stored. The command methods only
 * forward to async service calls, except the legacy setActiveProgram, which also sets
 * selectedProgram until the next service update overwrites it. Every register method ignores
 * duplicates and calls a new observer once with the current value.
 */
package com.galvemex.mobileapps.userinterface.common.managers

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.application.OptionalAppProgram
import com.galvemex.mobileapps.application.Program
import com.galvemex.mobileapps.application.ProgramCategory
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramService
import com.galvemex.mobileapps.application.ProgramServiceObserver
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.getProgramNameWithInstanceNumber
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isSupportedAndAvailable
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class ProgramManager(
    private val programService: ProgramService,
    private val platformLogger: PlatformLogger,
    private val programNameTranslationManager: ProgramNameTranslationManager
) {

    /**
     * Gets the active environment, or null if there is none.
     */
    @Suppress("MemberVisibilityCanPrivate")
    var activeEnvironment: Program? = null
        private set

    /**
     * Kept as a field so the instance registered in init stays referenced for as long as the
     * manager lives.
     */
    private val allProgramsObserver = AllProgramsObserver()

    /**
     * The register methods use a contains check, so each observer appears at most once; observers
     * are called in registration order.
     */
    private val programsChangedObservers = mutableListOf<ProgramsChangedObserver>()

    private val selectedProgramChangedObservers =
        mutableListOf<SelectedProgramChangedObserver>()

    private val dynamicProgramsChangedObservers =
        mutableListOf<DynamicProgramsChangedObserver>()

    private val activeEnvironmentChangedObservers = mutableListOf<ActiveEnvironmentChangedObserver>()

    fun interface ProgramsChangedObserver {
        fun onProgramsChanged(programs: List<ProgramLegacy>)
    }

    interface DynamicProgramsChangedObserver {
        /**
         * The parameter is nullable, but this manager always passes its own non-null
         * dynamicPrograms list.
         */
        fun onDynamicProgramsChanged(dynamicPrograms: List<DynamicProgram>?)
    }

    interface SelectedProgramChangedObserver {
        fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?)
    }

    interface ActiveEnvironmentChangedObserver {
        fun onActiveEnvironmentChanged(activeEnvironment: Program?)
    }

    /**
     * Starts empty, so an observer registered before the first service update is called at once
     * with an empty list.
     */
    var availablePrograms: List<ProgramLegacy> = mutableListOf()
        private set

    /**
     * False until the first state update; it is stored after updatePrograms, so observers called
     * during that update still read the previous value, and no observer is told when it changes.
     */
    var canExecuteSetActiveProgram = false
        private set

    var canExecuteSync = false
        private set

    var supportedPrograms: List<ProgramLegacy> = mutableListOf()
        private set

    /**
     * Unlike the other lists this has a public setter; writing it from outside notifies no
     * observer.
     */
    var dynamicPrograms: List<DynamicProgram> = mutableListOf()

    /**
     * Written in two places: at once by the legacy setActiveProgram, and on every update from the
     * isActive flags.
     */
    var selectedProgram: ProgramLegacy? = null
        private set

    init {
        // Registration is asynchronous, so the fields keep their defaults until the service first
        // calls back.
        programService.registerObserverAsync(allProgramsObserver)
    }

    /**
     * A second registration of the same observer is skipped entirely, including the immediate
     * callback; a new observer is called synchronously on the caller's thread.
     */
    fun registerProgramsChangedObserver(observer: ProgramsChangedObserver) {
        if (!programsChangedObservers.contains(observer)) {
            programsChangedObservers.add(observer)
            // Notify immediately
            observer.onProgramsChanged(availablePrograms)
        }
    }

    /**
     * Accepts null; a null or unknown observer fails the contains check and nothing happens.
     */
    fun unregisterProgramsChangedObserver(observer: ProgramsChangedObserver?) {
        if (programsChangedObservers.contains(observer)) {
            programsChangedObservers.remove(observer)
        }
    }

    fun registerDynamicProgramsChangedObserver(observer: DynamicProgramsChangedObserver) {
        if (!dynamicProgramsChangedObservers.contains(observer)) {
            dynamicProgramsChangedObservers.add(observer)
            // Notify immediately
            observer.onDynamicProgramsChanged(dynamicPrograms)
        }
    }

    fun unregisterDynamicProgramsChangedObserver(observer: DynamicProgramsChangedObserver?) {
        if (dynamicProgramsChangedObservers.contains(observer)) {
            dynamicProgramsChangedObservers.remove(observer)
        }
    }

    fun registerSelectedProgramChangedObserver(
        observer: SelectedProgramChangedObserver
    ) {
        if (!selectedProgramChangedObservers.contains(observer)) {
            selectedProgramChangedObservers.add(observer)
            // Notify immediately
            observer.onSelectedProgramChanged(selectedProgram)
        }
    }

    fun unregisterSelectedProgramChangedObserver(
        observer: SelectedProgramChangedObserver?
    ) {
        if (selectedProgramChangedObservers.contains(observer)) {
            selectedProgramChangedObservers.remove(observer)
        }
    }

    fun registerActiveEnvironmentChangedObserver(observer: ActiveEnvironmentChangedObserver) {
        if (!activeEnvironmentChangedObservers.contains(observer)) {
            activeEnvironmentChangedObservers.add(observer)
            // Notify immediately
            observer.onActiveEnvironmentChanged(activeEnvironment)
        }
    }

    fun unregisterActiveEnvironmentChangedObserver(observer: ActiveEnvironmentChangedObserver?) {
        if (activeEnvironmentChangedObservers.contains(observer)) {
            activeEnvironmentChangedObservers.remove(observer)
        }
    }

    /**
     * Selection observers are not called here; they hear of the change only when a later update
     * yields an isActive program that differs from this value.
     */
    fun setActiveProgram(program: ProgramLegacy?) {
        platformLogger.log(LogLevel.DEBUGGING, "ProgramManager.setActiveProgram called")
        programService.setActiveProgramLegacyAsync(program)
        // Optimistically set program active
        selectedProgram = program
    }

    /**
     * Passes the wrapped program, or null when the argument is null, and leaves selectedProgram
     * untouched; any change arrives through the next state update.
     */
    fun setActiveProgram(program: DynamicProgram?) {
        programService.setActiveProgramAsync(program?.program)
    }

    /**
     * Changes no local state; any result comes back through AllProgramsObserver.
     */
    fun syncActiveProgram() {
        programService.syncActiveProgramAsync()
    }

    fun setMediaSenseAutomatWorkingPointToSpeechOnly() {
        programService.setMediaSenseAutomatWorkingPointToSpeechOnlyAsync()
    }

    /**
     * Order matters: lists are replaced and program observers called before dynamic programs,
     * environment and selection, so a program observer that reads selectedProgram still sees the
     * old one.
     */
    private fun updatePrograms(
        newPrograms: List<ProgramLegacy>?,
        newSupportedPrograms: List<ProgramLegacy>,
        programCategory: ProgramCategory?
    ) {
        // A null list returns before anything changes, so no observer is called and every field
        // keeps its value.
        if (newPrograms == null) {
            return
        }
        logPrograms(newPrograms)
        availablePrograms = newPrograms
        supportedPrograms = newSupportedPrograms
        programsChangedObservers.forEach { it.onProgramsChanged(availablePrograms) }
        // With a null category, dynamicPrograms and activeEnvironment keep their previous values.
        // Otherwise the environment becomes the first active one of the first automatic program,
        // or null if none is active; it is left unchanged when no automatic program exists.
        if (programCategory != null) {
            dynamicPrograms = programCategory.dynamicPrograms
            dynamicProgramsChangedObservers.forEach {
                it.onDynamicProgramsChanged(
                    dynamicPrograms
                )
            }
            // Assuming there is only one automatic program
            programCategory
                .automaticPrograms
                .firstOrNull()
                ?.let { automat ->
                    activeEnvironment = automat.environments.firstOrNull { it.isActive }
                }
        }
        // Called on every non-null update, even when activeEnvironment did not change.
        activeEnvironmentChangedObservers.forEach {
            it.onActiveEnvironmentChanged(
                activeEnvironment
            )
        }
        // The selection is always recomputed from the isActive flags. Observers hear of it only
        // when it differs; an optimistic selection is a copy that was not active yet, so the
        // service update that confirms it reaches them. An observer may unregister itself when
        // called (the self-fitting does as it ends), so a copy of the list is walked.
        val newSelectedProgram = availablePrograms.firstOrNull { it.isActive }
        // The check uses equals, so what counts as a difference depends on how ProgramLegacy
        // defines equality.
        if (selectedProgram != newSelectedProgram) {
            selectedProgram = newSelectedProgram
            selectedProgramChangedObservers.toList().forEach {
                it.onSelectedProgramChanged(selectedProgram)
            }
        }
    }

    /**
     * Joins every program into one line and cuts the trailing ", "; for A active and B inactive
     * the result is "ProgramManager:  Received new programs:A (Active), B".
     */
    private fun logPrograms(programs: List<ProgramLegacy>) {
        var logMessage =
            "ProgramManager:  Received new programs:"
        programs.forEach { program ->
            val programNameWithId = program.getProgramNameWithInstanceNumber(programNameTranslationManager)
            logMessage += if (program.isActive) {
                "$programNameWithId (Active), "
            } else {
                "$programNameWithId, "
            }
        }
        // Remove the last ", "
        platformLogger.log(LogLevel.VERBOSE, logMessage.substring(startIndex = 0, endIndex = logMessage.length - 2))
    }

    /**
     * Inner so it can write the manager's fields. Of the many state values it receives, it uses
     * only the legacy available and supported lists, the category and two of the four
     * CanExecuteStates.
     */
    private inner class AllProgramsObserver : ProgramServiceObserver() {
        override fun onStateChanged(
            activeProgramLegacy: ProgramLegacy,
            availableProgramsLegacy: ArrayList<ProgramLegacy>,
            supportedProgramsLegacy: ArrayList<ProgramLegacy>,
            activeProgram: Program,
            availablePrograms: ArrayList<Program>,
            supportedPrograms: ArrayList<Program>,
            optionalAppPrograms: ArrayList<OptionalAppProgram>?,
            programCategory: ProgramCategory?,
            setActiveProgramCanExecute: CanExecuteState,
            syncActiveProgramCanExecute: CanExecuteState,
            setProgramNameCanExecute: CanExecuteState,
            resetProgramNameCanExecute: CanExecuteState
        ) {
            // All field updates and observer calls happen inside this posted block, not in the
            // service callback itself.
            ThreadHelper.postOnMainThread {
                platformLogger.log(
                    LogLevel.DEBUGGING, "ProgramManager: received onStateChanged - ProgramService"
                )
                updatePrograms(
                    availableProgramsLegacy,
                    supportedProgramsLegacy,
                    programCategory
                )
                // The qualifier names the manager's property explicitly from inside the nested
                // observer.
                this@ProgramManager.canExecuteSetActiveProgram =
                    setActiveProgramCanExecute.isSupportedAndAvailable()
                this@ProgramManager.canExecuteSync =
                    syncActiveProgramCanExecute.isSupportedAndAvailable()
            }
        }
    }

}
