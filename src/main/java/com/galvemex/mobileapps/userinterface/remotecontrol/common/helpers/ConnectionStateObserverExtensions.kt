package com.galvemex.mobileapps.userinterface.remotecontrol.common.helpers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides

object ConnectionStateObserverExtensions {

    /** The sides whose state is CONNECTED; NOT_SET when neither is. */
    fun toConnectedSides(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Sides =
        SideCollection<ConnectionState>(leftConnectionState, rightConnectionState).toConnectedSides()
}
