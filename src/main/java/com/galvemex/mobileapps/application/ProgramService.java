package com.galvemex.mobileapps.application;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>This service allows the mobile app framework to retrieve and change the current active program.</p>
 * <p>It should be possible to reset a program to it's default name.</p>
 * One example implementation could look like this:
 <pre>&#0047;&#0047; Setting active program<br>
 programService.setActiveProgramAsync(activeProgram);
 <p>
 <p>&#0047;&#0047; Changing program name<br>
 programService.setProgramNameAsync(activeProgram, "My Music Program");
 <p>
 <p>&#0047;&#0047; Reset program name<br>
 programService.resetProgramNameAsync(activeProgram)
 <p>
 <p>&#0047;&#0047; Register a listener for program changes.<br>
 programService.registerObserverAsync(programServiceObserverImplementation);
 <p>
 <p>&#0047;&#0047; Set media sense working point to speech only<br>
 programService.setMediaSenseAutomatWorkingPointToSpeechOnlyAsync();
 <p>
 **/
public abstract class ProgramService {

    /**
     * Sets the active program asynchronously.
     *
     * @param activeProgram The active program.
     **/
    public abstract void setActiveProgramLegacyAsync(ProgramLegacy activeProgram);

    /**
     * Sets the active program asynchronously.
     *
     * @param activeProgram The active program.
     **/
    public abstract void setActiveProgramAsync(Program activeProgram);

    /**
     * Trigger a sync of the current active program.
     **/
    public abstract void syncActiveProgramAsync();

    /**
     * Sets the name for the specified program asynchronously.
     *
     * @param program     The program to be renamed.
     * @param programName New name of the program.
     **/
    public abstract void setProgramNameLegacyAsync(ProgramLegacy program, String programName);

    /**
     * Sets the name for the specified program asynchronously.
     *
     * @param program     The program to be renamed.
     * @param programName New name of the program.
     **/
    public abstract void setProgramNameAsync(Program program, String programName);

    /**
     * Sets the original program name asynchronously for the specified program.
     *
     * @param program The program to be set to original name.
     **/
    public abstract void resetProgramNameLegacyAsync(ProgramLegacy program);

    /**
     * Sets the original program name asynchronously for the specified program.
     *
     * @param program The program to be set to original name.
     **/
    public abstract void resetProgramNameAsync(Program program);

    /**
     * Set working point of mediasense automat to speech only.
     **/
    public abstract void setMediaSenseAutomatWorkingPointToSpeechOnlyAsync();

    /**
     * Registers a {@link ProgramServiceObserver} asynchronously.
     *
     * @param observer Observer to register.
     **/
    public abstract void registerObserverAsync(ProgramServiceObserver observer);

    /**
     * Removes a registered {@link ProgramServiceObserver} from notifications asynchronously.
     *
     * @param observer Observer to unregister.
     **/
    public abstract void unregisterObserverAsync(ProgramServiceObserver observer);

    /**
     * Java handle for a native ProgramService object. Every call passes the stored native
     * reference to a native method. This class holds no program state of its own.
     */
    private static final class CppProxy extends ProgramService {
        /**
         * Set once in the constructor and never zero afterwards. Every forwarding call sends this
         * value to the native side.
         */
        private final long nativeRef;
        /**
         * Set to true by the first destroy call, so the native object is released at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here makes construction fail right away, instead of a later
            // forwarding call reaching native code with no object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet checks and marks in one atomic step. If two threads, or an explicit call
            // and the finalizer, race here, only one sees false and calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object if the owner never called destroy. If destroy already ran,
         * the flag makes this a no-op. The native release comes before super.finalize.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setActiveProgramLegacyAsync(ProgramLegacy activeProgram) {
            // No checks happen on the Java side. Arguments, including null, go to the native side
            // unchanged.
            native_setActiveProgramLegacyAsync(this.nativeRef, activeProgram);
        }

        /**
         * The names and parameter lists of these native methods must match the native
         * implementations. Renaming one or changing its signature fails with UnsatisfiedLinkError
         * when it is first called, not at compile time.
         */
        private native void native_setActiveProgramLegacyAsync(long _nativeRef, ProgramLegacy activeProgram);

        @Override
        public void setActiveProgramAsync(Program activeProgram) {
            native_setActiveProgramAsync(this.nativeRef, activeProgram);
        }

        private native void native_setActiveProgramAsync(long _nativeRef, Program activeProgram);

        @Override
        public void syncActiveProgramAsync() {
            native_syncActiveProgramAsync(this.nativeRef);
        }

        private native void native_syncActiveProgramAsync(long _nativeRef);

        @Override
        public void setProgramNameLegacyAsync(ProgramLegacy program, String programName) {
            native_setProgramNameLegacyAsync(this.nativeRef, program, programName);
        }

        private native void native_setProgramNameLegacyAsync(long _nativeRef, ProgramLegacy program, String programName);

        @Override
        public void setProgramNameAsync(Program program, String programName) {
            native_setProgramNameAsync(this.nativeRef, program, programName);
        }

        private native void native_setProgramNameAsync(long _nativeRef, Program program, String programName);

        @Override
        public void resetProgramNameLegacyAsync(ProgramLegacy program) {
            native_resetProgramNameLegacyAsync(this.nativeRef, program);
        }

        private native void native_resetProgramNameLegacyAsync(long _nativeRef, ProgramLegacy program);

        @Override
        public void resetProgramNameAsync(Program program) {
            native_resetProgramNameAsync(this.nativeRef, program);
        }

        private native void native_resetProgramNameAsync(long _nativeRef, Program program);

        @Override
        public void setMediaSenseAutomatWorkingPointToSpeechOnlyAsync() {
            native_setMediaSenseAutomatWorkingPointToSpeechOnlyAsync(this.nativeRef);
        }

        private native void native_setMediaSenseAutomatWorkingPointToSpeechOnlyAsync(long _nativeRef);

        @Override
        public void registerObserverAsync(ProgramServiceObserver observer) {
            // The Java side keeps no reference to the observer. Any bookkeeping for register and
            // unregister happens in native code.
            native_registerObserverAsync(this.nativeRef, observer);
        }

        private native void native_registerObserverAsync(long _nativeRef, ProgramServiceObserver observer);

        @Override
        public void unregisterObserverAsync(ProgramServiceObserver observer) {
            native_unregisterObserverAsync(this.nativeRef, observer);
        }

        private native void native_unregisterObserverAsync(long _nativeRef, ProgramServiceObserver observer);
    }
}
