package com.galvemex.mobileapps.application;

import java.util.ArrayList;

/**
 * Observes the {@link ProgramService}.
 **/
public abstract class ProgramServiceObserver {

    /**
     * Called when the state changes.
     **/
    public abstract void onStateChanged(
            ProgramLegacy activeProgramLegacy,
            ArrayList<ProgramLegacy> availableProgramsLegacy,
            ArrayList<ProgramLegacy> supportedProgramsLegacy,
            Program activeProgram,
            ArrayList<Program> availablePrograms,
            ArrayList<Program> supportedPrograms,
            ArrayList<OptionalAppProgram> optionalAppPrograms,
            ProgramCategory programCategory,
            CanExecuteState setActiveProgramCanExecute,
            CanExecuteState syncActiveProgramCanExecute,
            CanExecuteState setProgramNameCanExecute,
            CanExecuteState resetProgramNameCanExecute);
}
