package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * Reads the communication metrics of a hearing instrument.
 **/
public abstract class MetricsService {

    /**
     * Reads the metrics of the object reads.
     **/
    public abstract void getReadMetricsAsync(Side side, MetricReceiver receiver);

    /**
     * Reads the metrics of the object writes.
     **/
    public abstract void getWriteMetricsAsync(Side side, MetricReceiver receiver);

    /**
     * Reads the metrics of the connection.
     **/
    public abstract void getConnectionMetricsAsync(Side side, MetricReceiver receiver);

    /**
     * Reads the metrics of the notifications.
     **/
    public abstract void getNotificationMetricsAsync(Side side, MetricReceiver receiver);
}
