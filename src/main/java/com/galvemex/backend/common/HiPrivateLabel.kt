/*
 * Lists the private labels a hearing instrument can carry. Each string value matches its entry
 * name, and No is the default HiDescription uses.
 */
package com.galvemex.backend.common

@Suppress("EnumEntryName")
enum class HiPrivateLabel(val value: String) {
    No("No"),
    NHS("NHS"),
    Lapperre("Lapperre"),
    SpecSaver("SpecSaver"),
    UnitronGenericPL("UnitronGenericPL"),
    Costco("Costco"),
    Argosy("Argosy"),
    Istok("Istok"),
    Balance("Balance"),
    Selectic("Selectic"),
    NovaSense("NovaSense"),
    Amplifon("Amplifon"),
    CostcoKirkland("CostcoKirkland"),
    Relate("Relate")
}
