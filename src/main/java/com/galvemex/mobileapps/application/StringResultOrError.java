/*
 * Holds a result string and an error string side by side, the value
 * InfoAccessPoint.getInfoItemString returns; the constructor stores both as given.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A string, or the error that kept it from being read.
 **/
public final class StringResultOrError {

    final String result;

    final String error;

    public StringResultOrError(String result, String error) {
        this.result = result;
        this.error = error;
    }

    public String getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringResultOrError))
            return false;
        StringResultOrError other = (StringResultOrError) o;
        // Both strings take part in equality, so the same result with a different error text gives
        // an unequal value, and null matches null.
        return Objects.equals(this.result, other.result) &&
                Objects.equals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, error);
    }

    @Override
    public String toString() {
        return "StringResultOrError{" +
                "result=" + this.result +
                ",error=" + this.error +
                "}";
    }
}
