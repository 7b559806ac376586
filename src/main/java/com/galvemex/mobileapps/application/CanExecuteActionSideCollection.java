package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * A {@link CanExecuteState} for the left, the right and both sides.
 **/
public final class CanExecuteActionSideCollection {

    final CanExecuteState left;

    final CanExecuteState right;

    final CanExecuteState both;

    public CanExecuteActionSideCollection(CanExecuteState left, CanExecuteState right, CanExecuteState both) {
        this.left = left;
        this.right = right;
        this.both = both;
    }

    public CanExecuteState getLeft() {
        return left;
    }

    public CanExecuteState getRight() {
        return right;
    }

    public CanExecuteState getBoth() {
        return both;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CanExecuteActionSideCollection))
            return false;
        CanExecuteActionSideCollection other = (CanExecuteActionSideCollection) o;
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
        return "CanExecuteActionSideCollection{" +
                "left=" + this.left +
                ",right=" + this.right +
                ",both=" + this.both +
                "}";
    }
}
