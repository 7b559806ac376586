/*
 * Lists six consumer segments with UNDEFINED first; without SerializedName, Gson uses constant
 * names, which equal each value.
 */
package com.galvemex.backend.common

/**
* Consumer segment
* Values: UNDEFINED,NORMALS,MODERNS,SELF_HELPERS,PENNY_PINCHERS,TINNITUS_RIDDEN
*/

enum class ConsumerSegment (val value: kotlin.String) {

    UNDEFINED("UNDEFINED"),
    NORMALS("NORMALS"),
    MODERNS("MODERNS"),
    SELF_HELPERS("SELF_HELPERS"),
    PENNY_PINCHERS("PENNY_PINCHERS"),
    TINNITUS_RIDDEN("TINNITUS_RIDDEN") ;

}
