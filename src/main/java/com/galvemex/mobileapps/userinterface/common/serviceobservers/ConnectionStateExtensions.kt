/*
 * Sorts ConnectionState values into disconnected, connecting and connected groups and combines the
 * left and right states with these checks.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides

/**
 * A null receiver matches no constant, so this returns false for null, as do the other two checks.
 */
fun ConnectionState?.isDisconnected(): Boolean =
    this == ConnectionState.DISCONNECTED || this == ConnectionState.DISCONNECTED_IDLE ||
            this == ConnectionState.DISCONNECTED_GAVE_UP || this == ConnectionState.DISCONNECTED_CHARGING ||
            this == ConnectionState.DISCONNECTED_INCOMPLETE_FIRMWARE

/**
 * DISCONNECTING and a retry in progress both count as connecting, because the state is still
 * changing.
 */
fun ConnectionState?.isConnecting(): Boolean =
    this == ConnectionState.CONNECTING || this == ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS ||
            this == ConnectionState.DISCONNECTING

fun ConnectionState?.isConnected(): Boolean =
    this == ConnectionState.CONNECTED

/**
 * Left CONNECTED and right CONNECTING gives true; two nulls give false.
 */
fun isAnyConnecting(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Boolean =
    leftConnectionState.isConnecting() || rightConnectionState.isConnecting()

fun isAnyDisconnected(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Boolean =
    leftConnectionState.isDisconnected() || rightConnectionState.isDisconnected()

/**
 * Either side being null or any state other than CONNECTED gives false.
 */
fun areBothConnected(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Boolean =
    leftConnectionState.isConnected() && rightConnectionState.isConnected()

/** The same as SideCollection.toConnectedSides, for callers that pass the collection. */
fun toConnectedSides(connectionStates: SideCollection<ConnectionState>): Sides = connectionStates.toConnectedSides()
