/*
 * Two ways a value can be displayed: absolute or percentage.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

enum class DisplayValueType {
    AbsoluteValue,
    Percentage
}
