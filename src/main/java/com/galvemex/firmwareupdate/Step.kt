/*
 * Defines the named events of the preparation and update flows, each with a description string,
 * plus free-form Info messages. Two companion lists hold one sample instance per flow step. The
 * membership checks compare runtime classes against these lists, and Progress uses the list sizes
 * to work out its total step count. Info appears in neither list.
 */
package com.galvemex.firmwareupdate

sealed class Step(val description: String) {

    /**
     * Matches on class, not equality, because the step classes do not override equals. A freshly
     * created PrepareStart therefore still matches the listed instance.
     */
    fun isPreparationStep() = preparationSteps.firstOrNull { it::class == this::class } != null

    fun isUpdateStep() = updateSteps.firstOrNull { it::class == this::class } != null

    // Preparation steps
    class PrepareStart : Step("PREPARE_START")
    class PrepareStop : Step("PREPARE_STOP")
    class ReadStart : Step("READ_START")
    class ReadStop : Step("READ_STOP")
    class DownloadFirmwareStart : Step("DOWNLOAD_FIRMWARE_START")
    class DownloadFirmwareStop : Step("DOWNLOAD_FIRMWARE_STOP")


    // Update steps
    class UpdateStart : Step("UPDATE_START")
    class UpdateStop : Step("UPDATE_STOP")
    class UpdateSetBootSelectionOldMainAppConnectivityLevel : Step("UpdateSetBootSelectionOldMainAppConnectivityLevel")
    class UpdateWriteMemoryConnectivityApp : Step("UpdateWriteMemoryConnectivityApp")
    class UpdateSetBootSelectionConnectivityApp : Step("UpdateSetBootSelectionConnectivityApp")
    class UpdateWriteMemoryMainApp : Step("UpdateWriteMemoryMainApp")
    class UpdateSetBootSelectionFinalMainAppConnectivityLevel : Step("UpdateSetBootSelectionFinalMainAppConnectivityLevel")
    class UpdateWriteMemoryHighLevelFiles : Step("UpdateWriteMemoryHighLevelFiles")
    class UpdateSetBootSelectionFinalMainAppFullyBooted : Step("UpdateSetBootSelectionFinalMainAppFullyBooted")
    class UpdateCheckFinalState : Step("UpdateCheckFinalState")

    /**
     * The message itself becomes the description, and both isPreparationStep and isUpdateStep
     * return false for an Info.
     */
    class Info(val message: String) : Step(message)

    companion object {
        internal val preparationSteps = listOf(
                PrepareStart(),
                PrepareStop(),
                ReadStart(),
                ReadStop(),
                DownloadFirmwareStart(),
                DownloadFirmwareStop()
        )

        /**
         * Adding a step here raises the per-device step count that Progress uses, which shrinks
         * each step's share of the percentage.
         */
        internal val updateSteps = listOf(
                UpdateStart(),
                UpdateStop(),
                UpdateSetBootSelectionOldMainAppConnectivityLevel(),
                UpdateWriteMemoryConnectivityApp(),
                UpdateSetBootSelectionConnectivityApp(),
                UpdateWriteMemoryMainApp(),
                UpdateSetBootSelectionFinalMainAppConnectivityLevel(),
                UpdateWriteMemoryHighLevelFiles(),
                UpdateSetBootSelectionFinalMainAppFullyBooted(),
                UpdateCheckFinalState()
        )
    }
}
