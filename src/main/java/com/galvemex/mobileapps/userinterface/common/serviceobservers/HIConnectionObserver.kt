package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.get
import com.galvemex.mobileapps.audiologicalcore.or

/**
 * Only sides exactly CONNECTED are OR-ed in. With none connected, the result stays NOT_SET.
 */
fun SideCollection<ConnectionState>.toConnectedSides(): Sides
{
    var sides = Sides.NOT_SET
    Side.values().filter {this[it] == ConnectionState.CONNECTED}.forEach {
        sides = sides.or(it)
    }

    return sides
}
