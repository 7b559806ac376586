/*
 * Runs a firmware update as an event-driven state machine: each handleEvent call reads the current
 * state and the incoming event, moves state to its successor and returns the commands the caller
 * must carry out. The normal path checks the Bluetooth adapter, checks for a new version, connects
 * and backs up the persistent HD settings, shows two information screens, forces a disconnect,
 * installs the firmware, reconnects, restores the settings and finishes. A Start carrying an
 * InterruptedState other than NONE skips ahead to the install or restore stage. An event the
 * current state does not handle leaves the state unchanged and yields an empty list, and Finished
 * ignores every event.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * Holds the state of a single run. No branch leaves Finished, and state can only be set from
 * inside this class, so starting again needs a new instance.
 */
class FirmwareUpdateWorkflowState :
    StateType<FirmwareUpdateWorkflowState.Event, FirmwareUpdateWorkflowState.Command> {

    /**
     * Used only as the starting value of state.
     */
    private val initialState = State.Init

    /**
     * Readable from outside, but written only by handleEvent.
     */
    var state: State = initialState
        private set

    sealed class State {
        object Init : State()
        /**
         * Carries the interrupted stage from Start so the BluetoothAdapterEnabled branch can pick
         * where to resume.
         */
        class CheckingBluetoothAdapterState(val interruptedState: InterruptedState) : State()
        object CheckingNewFirmwareUpdate : State()
        object DisplayingNewVersionDetails : State()
        object ConnectingForBackup : State()
        object BackingUpPersistentHDSettings : State()
        object DisplayingErrorBackingUpPersistentHDSettings : State()
        object DisplayingNoFirmwareUpdateAvailable : State()
        object DisplayingFirmwareUpdateCheckList : State()
        object DisplayingFirmwareUpdateImportantInformation : State()
        object DisconnectingForFirmwareInstall : State()
        object InstallingNewFirmware : State()
        object DisplayingFirmwareInstallFailed : State()
        object ConnectingForRestore : State()
        object RestoringPersistentHDSettings : State()
        object DisplayingErrorRestoringPersistentHDSettings : State()
        object DisplayingFirmwareUpdateCompleted : State()
        object Finished : State()

        companion object {

            /**
             * Maps a stored state string back to the stage to resume. It compares the string with
             * the Java class names of the state objects. InstallingNewFirmware gives
             * FIRMWARE_INSTALLATION. ConnectingForRestore, RestoringPersistentHDSettings and
             * DisplayingErrorRestoringPersistentHDSettings give PERSISTENT_HD_SETTINGS_RESTORE.
             * Any other string gives NONE, including the names of states such as
             * DisplayingFirmwareInstallFailed or DisplayingFirmwareUpdateCompleted.
             */
            fun getInterruptedState(lastInterruptedFirmwareUpdateStateString: String): InterruptedState {
                return if (lastInterruptedFirmwareUpdateStateString == InstallingNewFirmware::class.java.name) {
                    InterruptedState.FIRMWARE_INSTALLATION
                } else if (
                    lastInterruptedFirmwareUpdateStateString == ConnectingForRestore::class.java.name ||
                    lastInterruptedFirmwareUpdateStateString == DisplayingErrorRestoringPersistentHDSettings::class.java.name ||
                    lastInterruptedFirmwareUpdateStateString == RestoringPersistentHDSettings::class.java.name
                ) {
                    InterruptedState.PERSISTENT_HD_SETTINGS_RESTORE
                } else {
                    InterruptedState.NONE
                }
            }
        }
    }

    sealed class Event {
        /**
         * The only event Init accepts; its interruptedState chooses between a fresh run and a
         * resumed one.
         */
        class Start(val interruptedState: InterruptedState) : Event()

        object BluetoothAdapterEnabled : Event()
        object BluetoothAdapterDisabled : Event()
        object NewFirmwareVersionAvailable : Event()
        object NoNewFirmwareVersionAvailable : Event()
        object BackingUpCompleted : Event()
        /**
         * The message is copied into a StoreError command together with BACKUP_FAILED.
         */
        class BackingUpFailed(val errorMessage: String) : Event()
        /**
         * The message is copied into a StoreError command together with FW_INSTALL_FAILED.
         */
        class FirmwareInstallFailed(val errorMessage: String) : Event()
        object FirmwareInstallCompleted : Event()

        object RestoringCompleted : Event()
        /**
         * The message is copied into a StoreError command together with RESTORE_FAILED.
         */
        class RestoringFailed(val errorMessage: String) : Event()

        /**
         * Its meaning depends on the state. After a ForceConnect it means success. While waiting
         * for ForceDisconnect it means the install attempt failed.
         */
        object BinauralConnectedStateDetected : Event()
        object BinauralDisconnectedStateDetected : Event()


        object NextButtonClick : Event()
        object BackButtonClick : Event()
    }

    sealed class Command {
        object RequestBluetoothAdapterState : Command()
        object CheckNewVersionAvailable : Command()
        object UseStoredFirmwareImageVersion : Command()
        object StoreUsedFirmwareImageVersion : Command()
        object ClearUsedFirmwareImageVersion : Command()

        /**
         * The values passed in this class are 0 for the first connect, 1000 for retries after an
         * error screen and 5000 after a completed install.
         */
        class ForceConnect(val delay: Long) : Command()
        object ForceDisconnect : Command()

        object BackupPersistentHDSettings : Command()
        object RestorePersistentHDSettings : Command()
        object InstallNewFirmware : Command()
        object FinishWorkflow : Command()

        object StoreState : Command()
        /**
         * Always emitted just before the UpdateScreen that shows the matching error state, so the
         * screen has something to display.
         */
        class StoreError(val errorCode: FirmwareUpdateErrorCode, val errorMessage: String) : Command()

        /**
         * BACKWARDS is used only when going back from the important-information screen to the
         * check list; every other screen change is FORWARD.
         */
        class UpdateScreen(val navigationDirection: NavigationDirection) : Command()
        object ShowBluetoothDisabledDialog : Command()

        object LogOtaStartedAnalyticEvent : Command()
        object LogOtaResumedAnalyticEvent : Command()
        object LogOtaCompletedAnalyticEvent : Command()

    }

    /**
     * NONE means a fresh run, which begins with the new-version check.
     */
    enum class InterruptedState {
        FIRMWARE_INSTALLATION, PERSISTENT_HD_SETTINGS_RESTORE, NONE
    }

    /**
     * The outer when is an expression over a sealed class, so it must cover every State; adding a
     * State won't compile until a branch is added here. Each branch sets state before building its
     * list, so the returned commands always belong to the new state.
     */
    override fun handleEvent(event: Event): Collection<Command> {
        return when (state) {

            State.Init -> when (event) {
                is Event.Start -> {
                    // This also records the interrupted stage. The adapter check runs before
                    // anything else, on fresh and resumed runs alike.
                    state = State.CheckingBluetoothAdapterState( event.interruptedState)

                    mutableListOf<Command>().apply {
                        add(Command.RequestBluetoothAdapterState)

                        // The resumed event is logged only for a resumed run;
                        // LogOtaStartedAnalyticEvent is emitted later, when the install begins.
                        if (event.interruptedState != InterruptedState.NONE) {
                            add(Command.LogOtaResumedAnalyticEvent)
                        }
                    }
                }
                else -> {
                    listOf()
                }
            }
            is State.CheckingBluetoothAdapterState -> when (event) {
                Event.BluetoothAdapterEnabled -> {

                    // The cast is needed because state is a mutable property, so Kotlin cannot
                    // smart-cast it even though the outer when matched this type.
                    val interruptedState = (state as State.CheckingBluetoothAdapterState).interruptedState
                    // This return leaves handleEvent directly. It gives the same result as falling
                    // through the outer when.
                    return when (interruptedState) {
                        // Resuming an install goes straight to the check list and skips the
                        // backup. Example: Start(FIRMWARE_INSTALLATION) gives
                        // RequestBluetoothAdapterState and LogOtaResumedAnalyticEvent, then
                        // BluetoothAdapterEnabled gives UseStoredFirmwareImageVersion and
                        // UpdateScreen(FORWARD).
                        InterruptedState.FIRMWARE_INSTALLATION -> {
                            state = State.DisplayingFirmwareUpdateCheckList
                            listOf(
                                Command.UseStoredFirmwareImageVersion,
                                Command.UpdateScreen(NavigationDirection.FORWARD)
                            )
                        }
                        // Resuming a restore skips the check, backup and install. It reconnects at
                        // once with no delay.
                        InterruptedState.PERSISTENT_HD_SETTINGS_RESTORE -> {
                            state = State.ConnectingForRestore
                            listOf(Command.StoreState, Command.ForceConnect(0L))
                        }
                        // A fresh run waits here for NewFirmwareVersionAvailable or
                        // NoNewFirmwareVersionAvailable.
                        InterruptedState.NONE -> {
                            state = State.CheckingNewFirmwareUpdate
                            listOf(Command.CheckNewVersionAvailable)
                        }
                    }
                }
                // A disabled adapter ends the run before any device work starts.
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.ShowBluetoothDisabledDialog, Command.FinishWorkflow)
                }
                else -> {
                    listOf()
                }
            }
            is State.CheckingNewFirmwareUpdate -> when (event) {
                Event.NoNewFirmwareVersionAvailable -> {
                    state = State.DisplayingNoFirmwareUpdateAvailable
                    listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                Event.NewFirmwareVersionAvailable -> {
                    state = State.DisplayingNewVersionDetails
                    listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                // From here on, most states handle BluetoothAdapterDisabled by finishing with the
                // dialog. InstallingNewFirmware only shows the dialog and keeps its state.
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            is State.DisplayingNoFirmwareUpdateAvailable -> when (event) {
                // Both buttons leave this screen the same way, because there is nothing to move on
                // to.
                Event.NextButtonClick, Event.BackButtonClick -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow)
                }
                else -> {
                    listOf()
                }
            }

            is State.DisplayingNewVersionDetails -> when (event) {
                // The backup needs a connection first. Backing up starts only after
                // BinauralConnectedStateDetected arrives.
                Event.NextButtonClick -> {
                    state = State.ConnectingForBackup
                    listOf(Command.ForceConnect(0L))
                }
                Event.BackButtonClick -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow)
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }


            // Back is accepted while connecting for the backup. This is the last point where Back
            // ends the run before the install stage.
            State.ConnectingForBackup -> when (event) {
                Event.BinauralConnectedStateDetected -> {
                    state = State.BackingUpPersistentHDSettings
                    listOf(Command.BackupPersistentHDSettings)
                }
                // A disconnect during connecting counts as a backup failure. It uses a fixed
                // message instead of one from an event.
                Event.BinauralDisconnectedStateDetected -> {
                    state = State.DisplayingErrorBackingUpPersistentHDSettings
                    // TODO: add error message to resource
                    listOf(
                            Command.StoreError(FirmwareUpdateErrorCode.BACKUP_FAILED, "Devices Disconnected"),

                    Command.UpdateScreen(NavigationDirection.FORWARD)
                    )
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                Event.BackButtonClick -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow)
                }
                else -> {
                    listOf()
                }
            }
            State.BackingUpPersistentHDSettings -> when (event) {
                // A successful backup leads to the same check list a resumed install jumps to.
                Event.BackingUpCompleted -> {
                    state = State.DisplayingFirmwareUpdateCheckList
                    listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                is Event.BackingUpFailed -> {
                    state = State.DisplayingErrorBackingUpPersistentHDSettings
                    listOf(
                            Command.StoreError(FirmwareUpdateErrorCode.BACKUP_FAILED, event.errorMessage),
                            Command.UpdateScreen(NavigationDirection.FORWARD)
                    )
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            // No settings have been changed yet, so Back can still abandon the run here.
            State.DisplayingErrorBackingUpPersistentHDSettings -> when (event) {
                Event.NextButtonClick -> {
                    state = State.ConnectingForBackup
                    // The retry connects with a delay, unlike the first attempt, which used 0.
                    listOf(Command.ForceConnect(1000L))
                }
                Event.BackButtonClick -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow)
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            is State.DisplayingFirmwareUpdateCheckList -> when (event) {
                Event.NextButtonClick -> {
                    state = State.DisplayingFirmwareUpdateImportantInformation
                    listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                // Back on the check list ends the run, even when the check list was reached by
                // resuming an install.
                Event.BackButtonClick -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow)
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            is State.DisplayingFirmwareUpdateImportantInformation -> when (event) {
                // The install requires the devices to be disconnected. The install commands wait
                // for BinauralDisconnectedStateDetected.
                Event.NextButtonClick -> {
                    state = State.DisconnectingForFirmwareInstall
                    listOf(Command.ForceDisconnect)
                }
                Event.BackButtonClick -> {
                    state = State.DisplayingFirmwareUpdateCheckList
                    listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }

            // From this state through the end, no branch handles BackButtonClick, so Back is
            // ignored.
            State.DisconnectingForFirmwareInstall -> when (event) {
                // In the list, StoreState and StoreUsedFirmwareImageVersion come before
                // InstallNewFirmware. A resumed FIRMWARE_INSTALLATION run later emits
                // UseStoredFirmwareImageVersion.
                Event.BinauralDisconnectedStateDetected -> {
                    state = State.InstallingNewFirmware
                    listOf(
                        Command.LogOtaStartedAnalyticEvent,
                        Command.StoreState,
                        Command.StoreUsedFirmwareImageVersion,
                        Command.InstallNewFirmware,
                        Command.UpdateScreen(NavigationDirection.FORWARD)
                    )
                }
                // If the devices report connected while a disconnect is expected, the run goes to
                // the install-failed screen with a fixed message.
                Event.BinauralConnectedStateDetected -> {
                    state = State.DisplayingFirmwareInstallFailed
                    // TODO: add error message to resource
                    listOf(
                            Command.StoreError(FirmwareUpdateErrorCode.FW_INSTALL_FAILED, "Devices still connected"),
                            Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }

            // getInterruptedState maps this state to FIRMWARE_INSTALLATION.
            State.InstallingNewFirmware -> when (event) {
                is Event.FirmwareInstallFailed -> {
                    state = State.DisplayingFirmwareInstallFailed
                    listOf(
                            Command.StoreError(FirmwareUpdateErrorCode.FW_INSTALL_FAILED, event.errorMessage),
                            Command.UpdateScreen(NavigationDirection.FORWARD)
                    )
                }
                Event.FirmwareInstallCompleted -> {
                    state = State.ConnectingForRestore
                    // The stored image version is cleared once the install completes. The
                    // reconnect uses the longest delay in this class, 5000.
                    listOf(Command.StoreState, Command.ClearUsedFirmwareImageVersion, Command.ForceConnect(5000L))
                }
                // The adapter state does not stop an install in progress. Only the dialog is
                // emitted and the state stays the same.
                Event.BluetoothAdapterDisabled -> {
                    listOf(Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            // Next is the only way forward. It retries the install without a new disconnect or a
            // new backup.
            State.DisplayingFirmwareInstallFailed -> when (event) {
                Event.NextButtonClick -> {
                    state = State.InstallingNewFirmware
                    listOf(Command.StoreState, Command.InstallNewFirmware, Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            // StoreState is emitted on every entry to this state and to the next two.
            // getInterruptedState maps all three to PERSISTENT_HD_SETTINGS_RESTORE.
            State.ConnectingForRestore -> when (event) {
                Event.BinauralConnectedStateDetected -> {
                    state = State.RestoringPersistentHDSettings
                    listOf(Command.StoreState, Command.RestorePersistentHDSettings)
                }
                // Unlike the backup stage, a disconnect here also emits StoreState. That keeps the
                // restore stage resumable.
                Event.BinauralDisconnectedStateDetected -> {
                    state = State.DisplayingErrorRestoringPersistentHDSettings
                    listOf(
                            Command.StoreError(FirmwareUpdateErrorCode.RESTORE_FAILED, "Devices Disconnected"),
                            Command.StoreState,
                            Command.UpdateScreen(NavigationDirection.FORWARD)
                    )
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            State.RestoringPersistentHDSettings -> when (event) {
                Event.RestoringCompleted -> {
                    state = State.DisplayingFirmwareUpdateCompleted
                    // StoreState is also emitted on completion, but getInterruptedState maps
                    // DisplayingFirmwareUpdateCompleted to NONE.
                    listOf(Command.StoreState, Command.LogOtaCompletedAnalyticEvent, Command.UpdateScreen(NavigationDirection.FORWARD))
                }
                is Event.RestoringFailed -> {
                    state = State.DisplayingErrorRestoringPersistentHDSettings
                    listOf(
                            Command.StoreError(FirmwareUpdateErrorCode.RESTORE_FAILED, event.errorMessage),
                            Command.StoreState,
                            Command.UpdateScreen(NavigationDirection.FORWARD)
                    )
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            // No Back branch exists here. The user can only retry the restore or lose the adapter.
            State.DisplayingErrorRestoringPersistentHDSettings -> when (event) {
                Event.NextButtonClick -> {
                    state = State.ConnectingForRestore
                    // The retry emits StoreState and reconnects after 1000, like the backup retry.
                    listOf(Command.StoreState, Command.ForceConnect(1000L))
                }
                Event.BluetoothAdapterDisabled -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow, Command.ShowBluetoothDisabledDialog)
                }
                else -> {
                    listOf()
                }
            }
            is State.DisplayingFirmwareUpdateCompleted -> when (event) {
                Event.NextButtonClick -> {
                    state = State.Finished
                    listOf(Command.FinishWorkflow)
                }
                else -> {
                    listOf()
                }
            }
            // This is a terminal state. Every event returns an empty list.
            State.Finished -> listOf()
        }
    }
}
