/*
 * Wraps the current SteeringOverride so SteeringOverrideServiceObserver is handed it as one value,
 * compared and hashed by that enum alone.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * The steering override that is active.
 **/
public final class SteeringOverrideConfiguration {

    final SteeringOverride current;

    public SteeringOverrideConfiguration(SteeringOverride current) {
        this.current = current;
    }

    public SteeringOverride getCurrent() {
        return current;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SteeringOverrideConfiguration))
            return false;
        SteeringOverrideConfiguration other = (SteeringOverrideConfiguration) o;
        // Enum constants are singletons, so this is in effect an identity check, and a null
        // override equals only another null.
        return Objects.equals(this.current, other.current);
    }

    @Override
    public int hashCode() {
        return Objects.hash(current);
    }

    @Override
    public String toString() {
        return "SteeringOverrideConfiguration{" +
                "current=" + this.current +
                "}";
    }
}
