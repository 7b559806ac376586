/*
 * Describes a program as its ProgramInstanceKey plus a custom name and an active flag, the form
 * ProgramServiceObserver receives beside Program. Equality hands the identity part to
 * ProgramInstanceKey.equals and adds the name and flag.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A program of the hearing instruments in the legacy form.
 **/
public final class ProgramLegacy {

    final ProgramInstanceKey programInstanceKey;

    final String customName;

    final boolean isActive;

    public ProgramLegacy(ProgramInstanceKey programInstanceKey, String customName, boolean isActive) {
        this.programInstanceKey = programInstanceKey;
        this.customName = customName;
        this.isActive = isActive;
    }

    public ProgramInstanceKey getProgramInstanceKey() {
        return programInstanceKey;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProgramLegacy))
            return false;
        ProgramLegacy other = (ProgramLegacy) o;
        // Because the key's equals covers the stream type, two legacy programs with the same type
        // and number but different stream types are not equal.
        return Objects.equals(this.programInstanceKey, other.programInstanceKey) &&
                Objects.equals(this.customName, other.customName) &&
                this.isActive == other.isActive;
    }

    @Override
    public int hashCode() {
        // The key contributes its own hashCode, which agrees with its equals, so this hash stays
        // consistent with this class's equals.
        return Objects.hash(programInstanceKey, customName, isActive);
    }

    @Override
    public String toString() {
        return "ProgramLegacy{" +
                "programInstanceKey=" + this.programInstanceKey +
                ",customName=" + this.customName +
                ",isActive=" + this.isActive +
                "}";
    }
}
