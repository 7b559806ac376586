/*
 * The periods a goal can cover; each constant's string value equals its name.
 */
package com.galvemex.backend.common

enum class TimeFrame(val value: String) {
    Day("Day"),
    Week("Week"),
}
