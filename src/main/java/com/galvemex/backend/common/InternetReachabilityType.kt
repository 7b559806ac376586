/*
 * Kinds of internet reachability, INTERRUPTED among them; unlike the other enums here, these
 * entries carry no string value.
 */
package com.galvemex.backend.common

enum class InternetReachabilityType {
    INTERRUPTED,
    WWAN,
    WIFI,
    OTHER
}
