package com.galvemex.mobileapps.application.impl.EventReport.Payload

/**
 * Base of the event report payloads. The DataLogger names each report after its payload class.
 */
abstract class Payload
