/*
 * Holds left and right loudness plus tilt as bytes for one self fitting setting.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow

data class SelfFittingInfo(var loudnessLeft: Byte, var loudnessRight: Byte, var tilt: Byte) {
    override fun hashCode(): Int =
        ((2635 + loudnessLeft.hashCode()) * 31 + loudnessRight.hashCode()) * 31 + tilt.hashCode()

    companion object {
        // A getter, so each read builds a new mutable instance.
        val defaultFitting get() = SelfFittingInfo(1, 1, 4)

        const val maxSafeLoudnessDifference = 1
    }
}
