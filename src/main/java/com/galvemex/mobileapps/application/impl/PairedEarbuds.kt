package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The earbuds the user paired and kept, one a side, across restarts of the app: the pairing handle
 * the bridges know each by, its Bluetooth name and its serial number. Listeners hear of each change.
 */
class PairedEarbuds(private val keyValueStore: KeyValueStore) {
    class Earbud(val handle: String, val bluetoothName: String, val serialNumber: String)

    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    operator fun get(side: Side): Earbud? =
        keyValueStore.retrieveString(key(side), "").split('\n').takeIf { it.size == 3 }?.let { Earbud(it[0], it[1], it[2]) }

    val sides get() = Side.values().filter { get(it) != null }

    fun sideOf(handle: String) = Side.values().firstOrNull { get(it)?.handle == handle }

    /** The given earbuds become the paired ones; a side not given is paired no more. */
    fun replace(earbuds: Map<Side, Earbud>) {
        for (side in Side.values()) {
            val earbud = earbuds[side]
            if (earbud == null) keyValueStore.removeKey(key(side))
            else keyValueStore.storeString(key(side), "${earbud.handle}\n${earbud.bluetoothName}\n${earbud.serialNumber}")
        }
        listeners.forEach { it() }
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    private fun key(side: Side) = "PairedEarbud.$side"
}
