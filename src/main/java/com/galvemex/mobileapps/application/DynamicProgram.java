/*
 * Bundles a Program with two optional type tags and an availability flag; equality covers all
 * four, so the same program once available and once not gives two unequal values.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A program that is only available while its source is present, such as a media stream.
 * mediaSenseOsType and rogerType are null when they do not apply.
 **/
public final class DynamicProgram {

    final Program program;

    final MediaSenseOsType mediaSenseOsType;

    final ProgramType rogerType;

    final boolean isAvailable;

    public DynamicProgram(Program program, MediaSenseOsType mediaSenseOsType, ProgramType rogerType, boolean isAvailable) {
        this.program = program;
        this.mediaSenseOsType = mediaSenseOsType;
        this.rogerType = rogerType;
        this.isAvailable = isAvailable;
    }

    public Program getProgram() {
        return program;
    }

    public MediaSenseOsType getMediaSenseOsType() {
        return mediaSenseOsType;
    }

    public ProgramType getRogerType() {
        return rogerType;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DynamicProgram))
            return false;
        DynamicProgram other = (DynamicProgram) o;
        // Objects.equals treats two null tags as equal and a null tag against a set one as
        // different, so a program with no rogerType never equals one that has it.
        return Objects.equals(this.program, other.program) &&
                Objects.equals(this.mediaSenseOsType, other.mediaSenseOsType) &&
                Objects.equals(this.rogerType, other.rogerType) &&
                this.isAvailable == other.isAvailable;
    }

    @Override
    public int hashCode() {
        // A null field adds 0 to the hash, so the nullable tags need no special case here.
        return Objects.hash(program, mediaSenseOsType, rogerType, isAvailable);
    }

    @Override
    public String toString() {
        // Null tags print as "null", e.g. ",mediaSenseOsType=null".
        return "DynamicProgram{" +
                "program=" + this.program +
                ",mediaSenseOsType=" + this.mediaSenseOsType +
                ",rogerType=" + this.rogerType +
                ",isAvailable=" + this.isAvailable +
                "}";
    }
}
