/*
 * Maps LanguageID strings to constants covering a longer code list than Language; every value is a
 * two-letter uppercase code matched case-sensitively.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class LanguageID(
    val rawValue: String
) {
    SQ("SQ"),
    EN("EN"),
    AR("AR"),
    HY("HY"),
    BE("BE"),
    BN("BN"),
    BG("BG"),
    BS("BS"),
    CY("CY"),
    HU("HU"),
    VI("VI"),
    EL("EL"),
    KA("KA"),
    DA("DA"),
    HE("HE"),
    ID("ID"),
    GA("GA"),
    IS("IS"),
    ES("ES"),
    IT("IT"),
    KK("KK"),
    CA("CA"),
    KY("KY"),
    ZH("ZH"),
    KO("KO"),
    LO("LO"),
    LV("LV"),
    LT("LT"),
    LB("LB"),
    MK("MK"),
    MS("MS"),
    MO("MO"),
    MN("MN"),
    DE("DE"),
    NE("NE"),
    NL("NL"),
    NO("NO"),
    FA("FA"),
    PL("PL"),
    PT("PT"),
    RO("RO"),
    RU("RU"),
    SR("SR"),
    SL("SL"),
    SW("SW"),
    TG("TG"),
    TH("TH"),
    TR("TR"),
    UZ("UZ"),
    UK("UK"),
    FL("FL"),
    FI("FI"),
    FR("FR"),
    HI("HI"),
    HR("HR"),
    CS("CS"),
    SV("SV"),
    ET("ET"),
    JA("JA"),
    AZ("AZ"),
    UR("UR"),
    SI("SI"),
    TA("TA"),
    SK("SK"),
    TE("TE"),
    /**
     * Fallback entry absent from the EnumType list below; fromRawValue returns it for unmatched
     * input and also for the literal "UNKNOWN__".
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the same 65 codes in the same order as the constants, without UNKNOWN__; a code
         * added to the enum must also be added here so that both lists stay equal.
         */
        val type: EnumType = EnumType(
            "LanguageID",
            listOf(
                "SQ", "EN", "AR", "HY", "BE", "BN", "BG", "BS", "CY", "HU", "VI", "EL", "KA", "DA", "HE", "ID", "GA",
                "IS", "ES", "IT", "KK", "CA", "KY", "ZH", "KO", "LO", "LV", "LT", "LB", "MK", "MS", "MO", "MN", "DE",
                "NE",
                "NL", "NO", "FA", "PL", "PT", "RO", "RU", "SR", "SL", "SW", "TG", "TH", "TR", "UZ", "UK", "FL", "FI",
                "FR",
                "HI", "HR", "CS", "SV", "ET", "JA", "AZ", "UR", "SI", "TA", "SK", "TE"
            )
        )

        /**
         * Scans up to 66 entries per call; "zh" or "ZH-TW" match nothing and return UNKNOWN__,
         * while "ZH" returns ZH.
         */
        fun fromRawValue(rawValue: String): LanguageID = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
