/*
 * Two audio modes, handed to the volume widget by ordinal position.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

enum class AudioMode {
    Relax, Communication
}
