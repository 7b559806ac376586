/*
 * Pairs a side with the pairing outcome for that side, where NONE marks success and FAILED marks
 * failure. Equality and hash use both fields, so results for the left and right side are never
 * equal, even when their codes match.
 */
package com.galvemex.mobileapps.hdpairingservices;

import com.galvemex.mobileapps.audiologicalcore.Side;

import java.util.Objects;

/**
 * The result of pairing the hearing instrument of one side.
 **/
public final class PairingResult {

    final Side side;

    final PairingErrorCode errorCode;

    /**
     * Both arguments may be null; Objects.equals treats two nulls as equal.
     */
    public PairingResult(Side side, PairingErrorCode errorCode) {
        this.side = side;
        this.errorCode = errorCode;
    }

    public Side getSide() {
        return side;
    }

    public PairingErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairingResult))
            return false;
        PairingResult other = (PairingResult) o;
        // Both side and code must match.
        return Objects.equals(this.side, other.side) &&
                Objects.equals(this.errorCode, other.errorCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(side, errorCode);
    }

    @Override
    public String toString() {
        return "PairingResult{" +
                "side=" + this.side +
                ",errorCode=" + this.errorCode +
                "}";
    }
}
