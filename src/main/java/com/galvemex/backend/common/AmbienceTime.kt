/*
 * Holds one integer per listening environment and can be passed wherever a HealthValue is
 * expected.
 */
package com.galvemex.backend.common

data class AmbienceTime (
    val speechInQuiet : kotlin.Int,

    val quiet : kotlin.Int,

    val speechInNoise : kotlin.Int,

    val noise : kotlin.Int,

    val reverberantSpeech : kotlin.Int,

    val inCar : kotlin.Int,

    val music : kotlin.Int
    
) : HealthValue
