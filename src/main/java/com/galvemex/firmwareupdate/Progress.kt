/*
 * Turns a stream of Step events into a whole-number percentage. Each counted step adds a fixed
 * weight, which is derived from the step count that the device count and flow type imply.
 */
package com.galvemex.firmwareupdate

class Progress {
    private var progress = 0f
    private var oneStepWeight = 0f
    private val currentProgress: Float
        get() = if (progress <= 1) {
            0f
        } else Math.ceil(progress.toDouble()).toFloat()

    enum class ProgressType {
        PREPARE, UPDATE
    }

    constructor() {
    }

    /**
     * Example: one device with PREPARE gives 2 + 4 = 6 steps, so the weight is 16.67, progress
     * starts at -16.67 and oneStepWeight is about 19.91. Successive calls then return 0, 20, 40
     * and so on.
     */
    constructor(deviceCount: Int, type: ProgressType) {
        val totalSteps = when (type) {
            ProgressType.PREPARE -> {
                2 + (Step.preparationSteps.size - 2) * deviceCount
            }
            ProgressType.UPDATE -> {
                2 + (Step.updateSteps.size - 2) * deviceCount
            }
        }
        val stepWeight = 100 / totalSteps.toFloat()
        // Starts below zero so the first counted step resets the progress to 0
        progress = -stepWeight
        val weight = stepWeight + stepWeight / totalSteps
        oneStepWeight = weight + (progress + weight) / totalSteps
    }

    @Synchronized
    fun increaseProgressByStep(step: Step): Float? {
        // Info steps are not counted, so they leave progress unchanged and give the caller null.
        if (step is Step.Info) {
            return null
        }
        if (progress < 0) {
            progress = 0f
        } else {
            progress += oneStepWeight
        }
        return currentProgress
    }
}
