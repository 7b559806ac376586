/*
 * Carries one progress value for a side, with an optional serial number.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate

import com.galvemex.mobileapps.audiologicalcore.Side

internal data class ProgressUpdate (val serialNumber: String?, val side : Side , val progress: Float?)
