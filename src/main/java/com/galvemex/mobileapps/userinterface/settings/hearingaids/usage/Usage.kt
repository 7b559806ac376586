/*
 * Holds one labelled usage percentage; a null value means not yet received.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

internal data class Usage(val name: String, val value: Double?)
