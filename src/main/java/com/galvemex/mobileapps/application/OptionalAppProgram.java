/*
 * Wraps a single ProgramType so an optional program can be passed and compared as a value;
 * equality, hash and text depend on that type alone.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A program that the app may add to the hearing instruments.
 **/
public final class OptionalAppProgram {

    final ProgramType programType;

    public OptionalAppProgram(ProgramType programType) {
        this.programType = programType;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OptionalAppProgram))
            return false;
        OptionalAppProgram other = (OptionalAppProgram) o;
        return Objects.equals(this.programType, other.programType);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one field gives 31 plus the type's hash, or 31 for a null type, which
        // agrees with equals treating two null types as equal.
        return Objects.hash(programType);
    }

    @Override
    public String toString() {
        return "OptionalAppProgram{" +
                "programType=" + this.programType +
                "}";
    }
}
