package com.galvemex.mobileapps.application;

import java.util.ArrayList;

/**
 * Receives the metrics of a hearing instrument.
 **/
public abstract class MetricReceiver {

    /**
     * Called with the metrics read.
     **/
    public abstract void receive(ArrayList<Metric> result);
}
