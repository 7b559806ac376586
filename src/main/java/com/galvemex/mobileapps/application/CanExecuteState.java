/*
 * Pairs two flags, whether an action is supported and whether it is available now, as a value
 * compared on both.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * Whether an action is supported by the hearing instruments and available right now.
 **/
public final class CanExecuteState {

    final boolean isSupported;

    final boolean isAvailable;

    public CanExecuteState(boolean isSupported, boolean isAvailable) {
        this.isSupported = isSupported;
        this.isAvailable = isAvailable;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CanExecuteState))
            return false;
        CanExecuteState other = (CanExecuteState) o;
        // Both flags must match, so (true, false) and (false, true) are not equal.
        return this.isSupported == other.isSupported &&
                this.isAvailable == other.isAvailable;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so (true, false) gives (31 + 1231)
        // * 31 + 1237 = 40359.
        return Objects.hash(isSupported, isAvailable);
    }

    @Override
    public String toString() {
        return "CanExecuteState{" +
                "isSupported=" + this.isSupported +
                ",isAvailable=" + this.isAvailable +
                "}";
    }
}
