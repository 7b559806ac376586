/*
 * Three-state status in which NOT_SET stays distinct from DISABLED.
 */
package com.galvemex.backend.common

@Suppress("EnumEntryName")
enum class ImprovementProgramStatus(val value: String) {
    ENABLED("ENABLED"),
    DISABLED("DISABLED"),
    NOT_SET("NOT_SET")
}
