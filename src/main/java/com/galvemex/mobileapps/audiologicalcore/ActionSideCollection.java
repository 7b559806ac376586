package com.galvemex.mobileapps.audiologicalcore;

/**
 * One item for the left side, the right side and both sides, each may be null.
 **/
public final class ActionSideCollection<T> {

    private T left;

    private T right;

    private T both;

    public T getSideItem(ActionSide side) {
        switch (side) {
            case LEFT:
                return left;
            case RIGHT:
                return right;
            default:
                return both;
        }
    }

    public void setSideItem(ActionSide side, T item) {
        switch (side) {
            case LEFT:
                left = item;
                break;
            case RIGHT:
                right = item;
                break;
            default:
                both = item;
        }
    }
}
