/*
 * Lists the distributors a hearing instrument can be tied to. Each entry's string value is spelled
 * exactly like its name, and None is the default HiDescription uses.
 */
package com.galvemex.backend.common

/**
 * Silences the entry-naming warning so names like NHS and VA can stay as written.
 */
@Suppress("EnumEntryName")
enum class HiDistributor(val value: String) {
    None("None"),
    Phonak("Phonak"),
    Unitron("Unitron"),
    Kind("Kind"),
    Lapperre("Lapperre"),
    NHS("NHS"),
    Quebec("Quebec"),
    SpecSaver("SpecSaver"),
    Via("Via"),
    LapperreBrand("LapperreBrand"),
    UnitronGenericPL("UnitronGenericPL"),
    Costco("Costco"),
    ArgosyBrand("ArgosyBrand"),
    Istok("Istok"),
    Balance("Balance"),
    VA("VA"),
    AudioNova("AudioNova"),
    AdvancedBionics("AdvancedBionics"),
    Amplifon("Amplifon")
}
