/*
 * Holds three fixed values, for the left side, the right side and both sides, with value
 * semantics. equals compares all three items with Objects.equals, so null matches null. hashCode
 * and toString are built from the same three fields, which are final and visible within the
 * package.
 */
package com.galvemex.mobileapps.audiologicalcore;

import java.util.Objects;

/**
 * One item for the left side, the right side and both sides, each may be null.
 **/
public class ActionSideCollection<T> {

    final T left;

    final T right;

    final T both;

    public ActionSideCollection() {
        this(null, null, null);
    }

    public ActionSideCollection(T left, T right, T both) {
        this.left = left;
        this.right = right;
        this.both = both;
    }

    public T getLeft() {
        return left;
    }

    public T getRight() {
        return right;
    }

    public T getBoth() {
        return both;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // base instance, which keeps equals symmetric.
        if (o == null || o.getClass() != getClass())
            return false;
        ActionSideCollection<?> other = (ActionSideCollection<?>) o;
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
        return getClass().getSimpleName() + "{" +
                "left=" + this.left +
                ",right=" + this.right +
                ",both=" + this.both +
                "}";
    }
}
