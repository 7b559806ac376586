package com.galvemex.mobileapps.coreutilities.localization

import android.content.Context

/**
 * Looks a value up in the app's string resources. A string is the resource's name; an enum
 * constant's name is its type and constant in snake case, e.g. ProgramType.AUTO -> program_type_auto.
 * Without such a resource the value's own text is returned.
 */
class TranslationManager(private val context: Context) {

    fun translate(value: Any?): String {
        val name = when (value) {
            is Enum<*> -> "${value.javaClass.simpleName}_${value.name}".replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            else -> value.toString()
        }
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else value.toString()
    }
}
