package com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate

/**
 * Information about the new firmware update.
 *
 * @param releaseNotes Release notes to be shown to the user.
 * @param versionNumber Version to be installed.
 */
data class FirmwareVersion(val releaseNotes: String, val versionNumber: String)
