/*
 * Serves as a value key for a program: two keys are equal, and hash alike, only when type,
 * instance number and stream type all match, so it can index hash maps or sets of programs.
 * ProgramLegacy embeds it as its identity.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * Identifies a program: its type, its instance number among programs of that type and the
 * media stream type of a MediaSense program (null for others).
 **/
public final class ProgramInstanceKey {

    final ProgramType programType;

    /**
     * A byte, so instance numbers range from -128 to 127; it is compared with == as a primitive,
     * unlike the two object fields.
     */
    final byte instanceNumber;

    final MediaSenseOsType mediaSenseOsType;

    public ProgramInstanceKey(ProgramType programType, byte instanceNumber, MediaSenseOsType mediaSenseOsType) {
        this.programType = programType;
        this.instanceNumber = instanceNumber;
        this.mediaSenseOsType = mediaSenseOsType;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public byte getInstanceNumber() {
        return instanceNumber;
    }

    public MediaSenseOsType getMediaSenseOsType() {
        return mediaSenseOsType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProgramInstanceKey))
            return false;
        ProgramInstanceKey other = (ProgramInstanceKey) o;
        // Objects.equals lets two null stream types match, so two keys for programs without a
        // stream type are equal whenever type and number agree.
        return Objects.equals(this.programType, other.programType) &&
                this.instanceNumber == other.instanceNumber &&
                Objects.equals(this.mediaSenseOsType, other.mediaSenseOsType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(programType, instanceNumber, mediaSenseOsType);
    }

    @Override
    public String toString() {
        return "ProgramInstanceKey{" +
                "programType=" + this.programType +
                ",instanceNumber=" + this.instanceNumber +
                ",mediaSenseOsType=" + this.mediaSenseOsType +
                "}";
    }
}
