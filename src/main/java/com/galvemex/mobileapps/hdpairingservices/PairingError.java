package com.galvemex.mobileapps.hdpairingservices;

import java.util.Objects;

/**
 * An error of the discovery, the pairing or the Bluetooth adapter.
 **/
public final class PairingError {

    final PairingErrorCode errorCode;

    public PairingError(PairingErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public PairingErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * The error code's name, as the error is logged.
     **/
    public String getName() {
        return errorCode == null ? null : errorCode.name();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairingError))
            return false;
        PairingError other = (PairingError) o;
        return Objects.equals(this.errorCode, other.errorCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode);
    }

    @Override
    public String toString() {
        return "PairingError{" +
                "errorCode=" + this.errorCode +
                "}";
    }
}
