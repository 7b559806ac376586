package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This service can be used to control volume for the hearing instruments
 * <p>
 * The mobile app framework is ensuring, that the volume steps
 * are ramped up during transmission.
 * with:
 * <pre>&#0047;&#0047; Set left and right step to maximum</br>
 *volumeService.setStepAsync(ActionSide.LEFTANDRIGHT, MAXIMUM);
 **/
public abstract class VolumeService {

    /**
     * Sets the current active step for the given side.
     * <p>
     * An error will be raised if the step is out of bounds
     *
     * @param side the side to set the step for.
     * @param step the step to set for the given side.
     **/
    public abstract void setStepAsync(ActionSide side, byte step);

    /**
     * Syncs the current active step to the lowest possible step.
     **/
    public abstract void syncToLowestStepAsync();

    /**
     * Resets the step for the given side back to the default level.
     *
     * @param side the side to reset the step for.
     **/
    public abstract void resetStepAsync(ActionSide side);

    /**
     * Registers a volume service observer
     *
     * @param volumeServiceObserver The implementation of {@link VolumeServiceObserver}
     * @param notificationType      The notification type
     **/
    public abstract void registerObserverAsync(VolumeServiceObserver volumeServiceObserver, NotificationType notificationType);

    /**
     * Removes a registered volume service observer.
     *
     * @param volumeServiceObserver The {@link VolumeServiceObserver}, which should be unregistered
     **/
    public abstract void unregisterObserverAsync(VolumeServiceObserver volumeServiceObserver);

    /**
     * Java handle for a native VolumeService object. It forwards each call with the stored native
     * reference and keeps no volume state itself.
     */
    private static final class CppProxy extends VolumeService {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero reference means there is no native object, so construction fails right away.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Atomic check and mark, so only the first caller, whether an explicit call or the
            // finalizer, releases the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object if destroy was never called. After an explicit destroy this
         * does nothing.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setStepAsync(ActionSide side, byte step) {
            // byte is signed in Java, so step can only be -128 to 127. A caller casting 200 to
            // byte sends -56. The Java side does no bounds check.
            native_setStepAsync(this.nativeRef, side, step);
        }

        /**
         * The native name and parameter list must match the native implementation. A mismatch
         * shows up as UnsatisfiedLinkError on the first call.
         */
        private native void native_setStepAsync(long _nativeRef, ActionSide side, byte step);

        @Override
        public void syncToLowestStepAsync() {
            native_syncToLowestStepAsync(this.nativeRef);
        }

        private native void native_syncToLowestStepAsync(long _nativeRef);

        @Override
        public void resetStepAsync(ActionSide side) {
            native_resetStepAsync(this.nativeRef, side);
        }

        private native void native_resetStepAsync(long _nativeRef, ActionSide side);

        @Override
        public void registerObserverAsync(VolumeServiceObserver volumeServiceObserver, NotificationType notificationType) {
            // Both the observer and notificationType are passed unchanged. Unregistering takes
            // only the observer, with no notification type.
            native_registerObserverAsync(this.nativeRef, volumeServiceObserver, notificationType);
        }

        private native void native_registerObserverAsync(long _nativeRef, VolumeServiceObserver volumeServiceObserver, NotificationType notificationType);

        @Override
        public void unregisterObserverAsync(VolumeServiceObserver volumeServiceObserver) {
            native_unregisterObserverAsync(this.nativeRef, volumeServiceObserver);
        }

        private native void native_unregisterObserverAsync(long _nativeRef, VolumeServiceObserver volumeServiceObserver);
    }
}
