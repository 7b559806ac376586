/*
 * Holds three shares of a hearing instrument's wearing time, for conversation in quiet,
 * conversation in noise and other situations, in percent, compared as a value on all three.
 */
package com.galvemex.mobileapps.application;

import java.util.Objects;

/**
 * How long a hearing instrument was used in each situation, in percent of its wearing time.
 **/
public final class HIUsage {

    final double conversationInQuietPercentage;

    final double conversationInNoisePercentage;

    final double otherSituationsPercentage;

    /**
     * Nothing checks that each share lies between 0 and 100 or that they add up to 100; 40, 25 and
     * 35 are kept as given, and so would 40, 25 and 50.
     */
    public HIUsage(double conversationInQuietPercentage, double conversationInNoisePercentage, double otherSituationsPercentage) {
        this.conversationInQuietPercentage = conversationInQuietPercentage;
        this.conversationInNoisePercentage = conversationInNoisePercentage;
        this.otherSituationsPercentage = otherSituationsPercentage;
    }

    public double getConversationInQuietPercentage() {
        return conversationInQuietPercentage;
    }

    public double getConversationInNoisePercentage() {
        return conversationInNoisePercentage;
    }

    public double getOtherSituationsPercentage() {
        return otherSituationsPercentage;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HIUsage))
            return false;
        HIUsage other = (HIUsage) o;
        // Each share is compared with exact ==, so 33.3 against 33.30000001 makes two usages
        // unequal.
        return this.conversationInQuietPercentage == other.conversationInQuietPercentage &&
                this.conversationInNoisePercentage == other.conversationInNoisePercentage &&
                this.otherSituationsPercentage == other.otherSituationsPercentage;
    }

    @Override
    public int hashCode() {
        // Each double is boxed and hashed by Double.hashCode, then folded with 31 starting from 1.
        return Objects.hash(conversationInQuietPercentage, conversationInNoisePercentage, otherSituationsPercentage);
    }

    @Override
    public String toString() {
        // For example new HIUsage(40, 25, 35) prints
        // "HIUsage{conversationInQuietPercentage=40.0,conversationInNoisePercentage=25.0,otherSituationsPercentage=35.0}".
        return "HIUsage{" +
                "conversationInQuietPercentage=" + this.conversationInQuietPercentage +
                ",conversationInNoisePercentage=" + this.conversationInNoisePercentage +
                ",otherSituationsPercentage=" + this.otherSituationsPercentage +
                "}";
    }
}
