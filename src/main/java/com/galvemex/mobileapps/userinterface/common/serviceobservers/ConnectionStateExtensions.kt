package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides

/**
 * Null, CONNECTED and the connecting states give false. DISCONNECTED_RETRY_IN_PROGRESS counts as
 * connecting, not disconnected.
 */
fun isDisconnected(connectionState: ConnectionState?): Boolean =
    connectionState == ConnectionState.DISCONNECTED || connectionState == ConnectionState.DISCONNECTED_IDLE ||
            connectionState == ConnectionState.DISCONNECTED_GAVE_UP || connectionState == ConnectionState.DISCONNECTED_CHARGING ||
            connectionState == ConnectionState.DISCONNECTED_INCOMPLETE_FIRMWARE

/**
 * DISCONNECTING counts as connecting, as does a retry in progress.
 */
fun isConnecting(connectionState: ConnectionState?): Boolean =
    connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS ||
            connectionState == ConnectionState.DISCONNECTING

fun isConnected(connectionState: ConnectionState?): Boolean =
    connectionState == ConnectionState.CONNECTED

fun isAnyConnecting(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Boolean =
    isConnecting(leftConnectionState) || isConnecting(rightConnectionState)

fun isAnyDisconnected(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Boolean =
    isDisconnected(leftConnectionState) || isDisconnected(rightConnectionState)

/**
 * A null or non-CONNECTED state on either side gives false.
 */
fun areBothConnected(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Boolean =
    isConnected(leftConnectionState) && isConnected(rightConnectionState)

/** The same as SideCollection.toConnectedSides, for callers that pass the collection. */
fun toConnectedSides(connectionStates: SideCollection<ConnectionState>): Sides = connectionStates.toConnectedSides()
