/*
 * Holds the list of environment programs an automatic program switches between, with equality and
 * hashing over that list.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;
import java.util.Objects;

/**
 * An automatic program with the environments it switches between.
 **/
public final class AutomaticProgram {

    final ArrayList<Program> environments;

    public AutomaticProgram(ArrayList<Program> environments) {
        // The list is kept as given, not copied, so later changes by the caller show through
        // getEnvironments, equals and hashCode.
        this.environments = environments;
    }

    public ArrayList<Program> getEnvironments() {
        return environments;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AutomaticProgram))
            return false;
        AutomaticProgram other = (AutomaticProgram) o;
        // ArrayList equality follows order, so the same programs in another order are not equal;
        // two null lists are equal.
        return Objects.equals(this.environments, other.environments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(environments);
    }

    @Override
    public String toString() {
        return "AutomaticProgram{" +
                "environments=" + this.environments +
                "}";
    }
}
