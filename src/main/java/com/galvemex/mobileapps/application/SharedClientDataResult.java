/*
 * Pairs SharedClientData with a SharedClientDataErrorCode as one value, the form a
 * SharedClientDataServiceObserver receives on each state change; equality and hash depend on both
 * parts, the data compared through SharedClientData.equals.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * The shared client data, or the error that kept it from being read.
 **/
public final class SharedClientDataResult {

    final SharedClientData data;

    final SharedClientDataErrorCode errorCode;

    public SharedClientDataResult(SharedClientData data, SharedClientDataErrorCode errorCode) {
        this.data = data;
        this.errorCode = errorCode;
    }

    public SharedClientData getData() {
        return data;
    }

    public SharedClientDataErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SharedClientDataResult))
            return false;
        SharedClientDataResult other = (SharedClientDataResult) o;
        // Two results with null data and the same error code are equal, since Objects.equals
        // matches null with null.
        return Objects.equals(this.data, other.data) &&
                Objects.equals(this.errorCode, other.errorCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, errorCode);
    }

    @Override
    public String toString() {
        return "SharedClientDataResult{" +
                "data=" + this.data +
                ",errorCode=" + this.errorCode +
                "}";
    }
}
