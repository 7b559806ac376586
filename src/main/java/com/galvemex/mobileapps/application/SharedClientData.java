/*
 * Holds the shared client data of one hearing instrument as a value whose fields are set once in
 * the constructor; SharedClientDataResult carries it together with an error code, and that result
 * is what SharedClientDataServiceObserver receives. Equality and hash take all five fields, the
 * two enums through Objects.equals and the dates and state through ==.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * The data that all clients share on a hearing instrument: its fitting type and dates (-1
 * when unset), the professional fitting state and whether self fitting is allowed.
 **/
public final class SharedClientData {

    final OtcFittingType otcFittingType;

    /**
     * A long compared with ==; SharedClientDataService.setOtcFittingDataAsync takes this date and
     * the last fitting date as long arguments together with the fitting type, while the
     * constructor stores them as given without ordering them.
     */
    final long otcInitialFittingDate;

    final long otcLastFittingDate;

    /**
     * A raw signed byte with no enum behind it, so it ranges from -128 to 127 and is boxed to Byte
     * for the hash.
     */
    final byte otcProFittingState;

    final OtcSelfFitting otcSelfFitting;

    public SharedClientData(OtcFittingType otcFittingType, long otcInitialFittingDate, long otcLastFittingDate, byte otcProFittingState, OtcSelfFitting otcSelfFitting) {
        this.otcFittingType = otcFittingType;
        this.otcInitialFittingDate = otcInitialFittingDate;
        this.otcLastFittingDate = otcLastFittingDate;
        this.otcProFittingState = otcProFittingState;
        this.otcSelfFitting = otcSelfFitting;
    }

    public OtcFittingType getOtcFittingType() {
        return otcFittingType;
    }

    public long getOtcInitialFittingDate() {
        return otcInitialFittingDate;
    }

    public long getOtcLastFittingDate() {
        return otcLastFittingDate;
    }

    public byte getOtcProFittingState() {
        return otcProFittingState;
    }

    public OtcSelfFitting getOtcSelfFitting() {
        return otcSelfFitting;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SharedClientData))
            return false;
        SharedClientData other = (SharedClientData) o;
        return Objects.equals(this.otcFittingType, other.otcFittingType) &&
                this.otcInitialFittingDate == other.otcInitialFittingDate &&
                this.otcLastFittingDate == other.otcLastFittingDate &&
                this.otcProFittingState == other.otcProFittingState &&
                Objects.equals(this.otcSelfFitting, other.otcSelfFitting);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the longs and the byte, and Long.hashCode folds the upper and lower
        // 32 bits of each date together.
        return Objects.hash(otcFittingType, otcInitialFittingDate, otcLastFittingDate, otcProFittingState, otcSelfFitting);
    }

    @Override
    public String toString() {
        return "SharedClientData{" +
                "otcFittingType=" + this.otcFittingType +
                ",otcInitialFittingDate=" + this.otcInitialFittingDate +
                ",otcLastFittingDate=" + this.otcLastFittingDate +
                ",otcProFittingState=" + this.otcProFittingState +
                ",otcSelfFitting=" + this.otcSelfFitting +
                "}";
    }
}
