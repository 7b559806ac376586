/*
 * Defines three constants whose value strings match their names exactly.
 */
package com.galvemex.backend.common

/**
* Values: ValueA,ValueB,ValueC
*/

enum class DataSchemaEnum (val value: kotlin.String) {

    ValueA("ValueA"),
    ValueB("ValueB"),
    ValueC("ValueC") ;

}
