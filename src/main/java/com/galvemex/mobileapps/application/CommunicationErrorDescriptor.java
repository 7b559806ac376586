/*
 * Pairs a CommunicationError with the CommunicationErrorSource that reported it, compared on both
 * fields; either may be null.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A {@link CommunicationError} with the part that reported it.
 **/
public final class CommunicationErrorDescriptor {

    final CommunicationErrorSource source;

    final CommunicationError error;

    public CommunicationErrorDescriptor(CommunicationErrorSource source, CommunicationError error) {
        this.source = source;
        this.error = error;
    }

    public CommunicationErrorSource getSource() {
        return source;
    }

    public CommunicationError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommunicationErrorDescriptor))
            return false;
        CommunicationErrorDescriptor other = (CommunicationErrorDescriptor) o;
        // Enum constants are singletons, so Objects.equals here amounts to identity, with null
        // matching only null.
        return Objects.equals(this.source, other.source) &&
                Objects.equals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // Enum hash codes are identity based, so this hash can differ from one run of the app to
        // the next.
        return Objects.hash(source, error);
    }

    @Override
    public String toString() {
        // Prints the constant names, e.g.
        // "CommunicationErrorDescriptor{source=WRITER,error=CONNECTION_FAILED}".
        return "CommunicationErrorDescriptor{" +
                "source=" + this.source +
                ",error=" + this.error +
                "}";
    }
}
