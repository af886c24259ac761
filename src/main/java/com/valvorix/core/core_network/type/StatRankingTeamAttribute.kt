/*
 * Maps each value of the schema enum statRankingTeamAttribute to a Kotlin constant whose rawValue
 * holds the exact string used on the wire. Parsing goes one way, through fromRawValue, which looks
 * for a constant with an equal rawValue and returns UNKNOWN__ instead of throwing when none
 * matches. The companion's typeDef repeats the same names for Apollo's EnumType but leaves out
 * UNKNOWN__, the local fallback. The two lists match in order and content, so a new value belongs
 * in both: a constant with its rawValue, and the same string in typeDef.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Список атрибутов, которые можно использовать для построения рейтинга команд (статистика команд)
 */
@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class StatRankingTeamAttribute(
    val rawValue:   /** Сохраняем исходное значение энама */ String
) {
    /**
     * Голы
     */
    TOTAL_GOALS(
        rawValue = "TOTAL_GOALS"
    ),

    /**
     * Матчи, сыгранные командой
     */
    MATCH_PLAYED(
        rawValue = "MATCH_PLAYED"
    ),

    /**
     * Желтые карточки
     */
    TOTAL_YELLOW_CARD(
        rawValue = "TOTAL_YELLOW_CARD"
    ),

    /**
     * Красные карты
     */
    TOTAL_RED_CARD(
        rawValue = "TOTAL_RED_CARD"
    ),

    /**
     * Успешные единоборства (%)
     */
    TOTAL_TACKLE_PCT(
        rawValue = "TOTAL_TACKLE_PCT"
    ),

    /**
     * Точные пасы (%)
     */
    TOTAL_PASS_PCT(
        rawValue = "TOTAL_PASS_PCT"
    ),

    /**
     * Выигранные дуэли
     */
    TOTAL_DUELS_WON(
        rawValue = "TOTAL_DUELS_WON"
    ),

    /**
     * Атаки, предпринятые за матч
     */
    ATTEMPTS_PER_GAME(
        rawValue = "ATTEMPTS_PER_GAME"
    ),

    /**
     * Like every entry here, this one is found by fromRawValue through its rawValue string only,
     * not its constant name. Editing the string changes which server value lands here, while
     * renaming the constant does not.
     */
    ATTEMPTS_PER_GOAL(
        rawValue = "ATTEMPTS_PER_GOAL"
    ),

    /**
     * Борьба
     */
    TOUGH_TEAM(
        rawValue = "TOUGH_TEAM"
    ),

    /**
     * Все матчи
     */
    TOTAL_GAMES(
        rawValue = "TOTAL_GAMES"
    ),

    /**
     * Пропущенные голы
     */
    TOTAL_GOALS_CONCEDED(
        rawValue = "TOTAL_GOALS_CONCEDED"
    ),

    /**
     * Точные навесы
     */
    TOTAL_ACCURATE_CROSS(
        rawValue = "TOTAL_ACCURATE_CROSS"
    ),

    /**
     * Точные передачи
     */
    TOTAL_ACCURATE_PASS(
        rawValue = "TOTAL_ACCURATE_PASS"
    ),

    /**
     * Допущеные атаки
     */
    TOTAL_ATTEMPTS_CONCEDED(
        rawValue = "TOTAL_ATTEMPTS_CONCEDED"
    ),

    /**
     * Попытки до 18 метров
     */
    TOTAL_ATTEMPTS_CONCEDED_IBOX(
        rawValue = "TOTAL_ATTEMPTS_CONCEDED_IBOX"
    ),

    /**
     * Попытки от 18 метров
     */
    TOTAL_ATTEMPTS_CONCEDED_OBOX(
        rawValue = "TOTAL_ATTEMPTS_CONCEDED_OBOX"
    ),

    /**
     * Отраженные ударные
     */
    TOTAL_BLOCKED_SCORING_ATT(
        rawValue = "TOTAL_BLOCKED_SCORING_ATT"
    ),

    /**
     * Наказания
     */
    TOTAL_CARD(
        rawValue = "TOTAL_CARD"
    ),

    /**
     * Claim
     */
    TOTAL_CLAIM(
        rawValue = "TOTAL_CLAIM"
    ),

    /**
     * Сухие матчи
     */
    TOTAL_CLEAN_SHEET(
        rawValue = "TOTAL_CLEAN_SHEET"
    ),

    /**
     * The lookup is exact and case-sensitive: "TOTAL_CLEARANCE" gives this constant, while
     * "total_clearance" or "TOTAL_CLEARANCES" gives UNKNOWN__.
     */
    TOTAL_CLEARANCE(
        rawValue = "TOTAL_CLEARANCE"
    ),

    /**
     * Единоборства
     */
    TOTAL_CONTEST(
        rawValue = "TOTAL_CONTEST"
    ),

    /**
     * Кроссы
     */
    TOTAL_CROSS(
        rawValue = "TOTAL_CROSS"
    ),

    /**
     * Точные кроссы (%)
     */
    TOTAL_CROSS_PCT(
        rawValue = "TOTAL_CROSS_PCT"
    ),

    /**
     * Проигранные дуэли
     */
    TOTAL_DUELS_LOST(
        rawValue = "TOTAL_DUELS_LOST"
    ),

    /**
     * Faults
     */
    TOTAL_FOULS(
        rawValue = "TOTAL_FOULS"
    ),

    /**
     * Faults
     */
    TOTAL_FOULS_RANKING(
        rawValue = "TOTAL_FOULS_RANKING"
    ),

    /**
     * Реализация атак
     */
    TOTAL_GOAL_CONVERSION(
        rawValue = "TOTAL_GOAL_CONVERSION"
    ),

    /**
     * Пропущенные голы до 18 метров
     */
    TOTAL_GOALS_CONCEDED_IBOX(
        rawValue = "TOTAL_GOALS_CONCEDED_IBOX"
    ),

    /**
     * Пропущенные голы от 18 метров
     */
    TOTAL_GOALS_CONCEDED_OBOX(
        rawValue = "TOTAL_GOALS_CONCEDED_OBOX"
    ),

    /**
     * Голы
     */
    TOTAL_GOALS_RANKING(
        rawValue = "TOTAL_GOALS_RANKING"
    ),

    /**
     * Потерянные угловые
     */
    TOTAL_LOST_CORNERS(
        rawValue = "TOTAL_LOST_CORNERS"
    ),

    /**
     * Оффсайды
     */
    TOTAL_OFFSIDE(
        rawValue = "TOTAL_OFFSIDE"
    ),

    /**
     * Удары по воротам (в створ)
     */
    TOTAL_ONTARGET_SCORING_ATT(
        rawValue = "TOTAL_ONTARGET_SCORING_ATT"
    ),

    /**
     * Пасы
     */
    TOTAL_PASS(
        rawValue = "TOTAL_PASS"
    ),

    /**
     * Удары в створ (%)
     */
    TOTAL_SCORING_ACCURACY(
        rawValue = "TOTAL_SCORING_ACCURACY"
    ),

    /**
     * Удары
     */
    TOTAL_SCORING_ATT(
        rawValue = "TOTAL_SCORING_ATT"
    ),

    /**
     * Подкаты
     */
    TOTAL_TACKLE(
        rawValue = "TOTAL_TACKLE"
    ),

    /**
     * Declaration order sets each ordinal and the order that values() returns. Every rawValue here
     * is distinct, so moving an entry does not change which constant fromRawValue finds.
     */
    TOTAL_TAKEON(
        rawValue = "TOTAL_TAKEON"
    ),

    /**
     * Касания в штрафной площади соперника
     */
    TOTAL_TOUCHES_IN_OPPOSITION_BOX(
        rawValue = "TOTAL_TOUCHES_IN_OPPOSITION_BOX"
    ),

    /**
     * Faults suffered
     */
    TOTAL_WAS_FOULED(
        rawValue = "TOTAL_WAS_FOULED"
    ),

    /**
     * Выигранные угловые
     */
    TOTAL_WON_CORNERS(
        rawValue = "TOTAL_WON_CORNERS"
    ),

    /**
     * Выигранные единоборства
     */
    TOTAL_WON_TACKLE(
        rawValue = "TOTAL_WON_TACKLE"
    ),

    /**
     * UNKNOWN is returned when the value sent by the server is not supported by your version of the library
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    )
    /**
     * The semicolon closes the entry list, and Kotlin requires it before the companion object can
     * follow.
     */
    ;

    companion object {
        /**
         * Holds the 44 schema names in the same order as the constants above, with UNKNOWN__
         * omitted, so it describes only the values the schema defines.
         */
        private val typeDef: EnumType = EnumType(
            "statRankingTeamAttribute",
            listOf(
                "TOTAL_GOALS", "MATCH_PLAYED", "TOTAL_YELLOW_CARD", "TOTAL_RED_CARD", "TOTAL_TACKLE_PCT",
                "TOTAL_PASS_PCT", "TOTAL_DUELS_WON", "ATTEMPTS_PER_GAME", "ATTEMPTS_PER_GOAL", "TOUGH_TEAM",
                "TOTAL_GAMES", "TOTAL_GOALS_CONCEDED", "TOTAL_ACCURATE_CROSS", "TOTAL_ACCURATE_PASS",
                "TOTAL_ATTEMPTS_CONCEDED", "TOTAL_ATTEMPTS_CONCEDED_IBOX", "TOTAL_ATTEMPTS_CONCEDED_OBOX",
                "TOTAL_BLOCKED_SCORING_ATT", "TOTAL_CARD", "TOTAL_CLAIM", "TOTAL_CLEAN_SHEET", "TOTAL_CLEARANCE",
                "TOTAL_CONTEST", "TOTAL_CROSS", "TOTAL_CROSS_PCT", "TOTAL_DUELS_LOST", "TOTAL_FOULS",
                "TOTAL_FOULS_RANKING", "TOTAL_GOAL_CONVERSION", "TOTAL_GOALS_CONCEDED_IBOX",
                "TOTAL_GOALS_CONCEDED_OBOX", "TOTAL_GOALS_RANKING", "TOTAL_LOST_CORNERS", "TOTAL_OFFSIDE",
                "TOTAL_ONTARGET_SCORING_ATT", "TOTAL_PASS", "TOTAL_SCORING_ACCURACY", "TOTAL_SCORING_ATT",
                "TOTAL_TACKLE", "TOTAL_TAKEON", "TOTAL_TOUCHES_IN_OPPOSITION_BOX", "TOTAL_WAS_FOULED",
                "TOTAL_WON_CORNERS", "TOTAL_WON_TACKLE"
            )
        )

        /**
         * Scans a fresh values() array of all 45 constants and returns the first whose rawValue
         * equals the input, so the cost grows with the number of entries. Matching is
         * whole-string: "TOTAL_PASS" gives TOTAL_PASS, not TOTAL_PASS_PCT, and a string not listed
         * here, such as "TOTAL_SAVES", gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatRankingTeamAttribute =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
