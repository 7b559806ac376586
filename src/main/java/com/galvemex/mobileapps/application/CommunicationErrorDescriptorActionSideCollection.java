package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * The communication errors of the left, the right and both sides; null where there is none.
 **/
public final class CommunicationErrorDescriptorActionSideCollection {

    final CommunicationErrorDescriptor left;

    final CommunicationErrorDescriptor right;

    final CommunicationErrorDescriptor both;

    public CommunicationErrorDescriptorActionSideCollection(CommunicationErrorDescriptor left, CommunicationErrorDescriptor right, CommunicationErrorDescriptor both) {
        this.left = left;
        this.right = right;
        this.both = both;
    }

    public CommunicationErrorDescriptor getLeft() {
        return left;
    }

    public CommunicationErrorDescriptor getRight() {
        return right;
    }

    public CommunicationErrorDescriptor getBoth() {
        return both;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommunicationErrorDescriptorActionSideCollection))
            return false;
        CommunicationErrorDescriptorActionSideCollection other = (CommunicationErrorDescriptorActionSideCollection) o;
        return Objects.equals(this.left, other.left) &&
                Objects.equals(this.right, other.right) &&
                Objects.equals(this.both, other.both);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right, both);
    }

    @Override
    public String toString() {
        return "CommunicationErrorDescriptorActionSideCollection{" +
                "left=" + this.left +
                ",right=" + this.right +
                ",both=" + this.both +
                "}";
    }
}
