/*
 * Describes one program by its type, its instance number, an optional custom name and whether it
 * is active, as a value compared across all four fields. Unlike ProgramLegacy it keeps the type
 * and number directly instead of in a ProgramInstanceKey and has no media stream type.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A program of the hearing instruments.
 **/
public final class Program {

    final ProgramType programType;

    /**
     * A signed byte, so it holds -128 to 127; equals compares it with == and the hash boxes it to
     * Byte.
     */
    final byte instanceNumber;

    final String customName;

    final boolean isActive;

    public Program(ProgramType programType, byte instanceNumber, String customName, boolean isActive) {
        this.programType = programType;
        this.instanceNumber = instanceNumber;
        this.customName = customName;
        this.isActive = isActive;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public byte getInstanceNumber() {
        return instanceNumber;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Program))
            return false;
        Program other = (Program) o;
        // isActive takes part in equality, so the same program before and after becoming active
        // compares as unequal.
        return Objects.equals(this.programType, other.programType) &&
                this.instanceNumber == other.instanceNumber &&
                Objects.equals(this.customName, other.customName) &&
                this.isActive == other.isActive;
    }

    @Override
    public int hashCode() {
        return Objects.hash(programType, instanceNumber, customName, isActive);
    }

    @Override
    public String toString() {
        return "Program{" +
                "programType=" + this.programType +
                ",instanceNumber=" + this.instanceNumber +
                ",customName=" + this.customName +
                ",isActive=" + this.isActive +
                "}";
    }
}
