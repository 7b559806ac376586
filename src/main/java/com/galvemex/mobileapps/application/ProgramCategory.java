/*
 * Groups programs into a list of DynamicProgram and a list of AutomaticProgram, and compares two
 * groupings as values through both lists.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The programs grouped by kind.
 **/
public final class ProgramCategory {

    /**
     * The constructor stores the lists as given without a null check; Objects.equals and
     * Objects.hash accept null, so a null list equals only another null list.
     */
    final ArrayList<DynamicProgram> dynamicPrograms;

    final ArrayList<AutomaticProgram> automaticPrograms;

    public ProgramCategory(ArrayList<DynamicProgram> dynamicPrograms, ArrayList<AutomaticProgram> automaticPrograms) {
        this.dynamicPrograms = dynamicPrograms;
        this.automaticPrograms = automaticPrograms;
    }

    public ArrayList<DynamicProgram> getDynamicPrograms() {
        return dynamicPrograms;
    }

    public ArrayList<AutomaticProgram> getAutomaticPrograms() {
        return automaticPrograms;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProgramCategory))
            return false;
        ProgramCategory other = (ProgramCategory) o;
        // List equality is order-sensitive and uses each element's equals, so the same programs in
        // another order make a different category.
        return Objects.equals(this.dynamicPrograms, other.dynamicPrograms) &&
                Objects.equals(this.automaticPrograms, other.automaticPrograms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dynamicPrograms, automaticPrograms);
    }

    @Override
    public String toString() {
        return "ProgramCategory{" +
                "dynamicPrograms=" + this.dynamicPrograms +
                ",automaticPrograms=" + this.automaticPrograms +
                "}";
    }
}
