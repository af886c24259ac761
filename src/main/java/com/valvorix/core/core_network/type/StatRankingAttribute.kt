package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Список атрибутов, которые можно использовать для построения рейтинга игроков (статистика игроков)
 */
@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class StatRankingAttribute(
    val rawValue:   /** Сохраняем исходное значение энама */ String
) {
    /**
     * Средняя результативность выигранных единоборств
     */
    WON_TACKLES_PER_GAME(
        rawValue = "WON_TACKLES_PER_GAME"
    ),

    /**
     * Жёлтые карточки
     */
    TOTAL_YELLOW_CARD(
        rawValue = "TOTAL_YELLOW_CARD"
    ),

    /**
     * Separate from TOTAL_SECOND_YELLOW and TOTAL_CARD; each is matched only by its own exact
     * rawValue.
     */
    TOTAL_RED_CARD(
        rawValue = "TOTAL_RED_CARD"
    ),

    /**
     * Голы
     */
    TOTAL_GOALS(
        rawValue = "TOTAL_GOALS"
    ),

    /**
     * Голевые передачи
     */
    TOTAL_ASSISTS(
        rawValue = "TOTAL_ASSISTS"
    ),

    /**
     * Separate server value from TOTAL_SAVES; nothing in this enum derives a per-game figure from
     * a total.
     */
    SAVES_PER_GAME(
        rawValue = "SAVES_PER_GAME"
    ),

    /**
     * Минут на гол
     */
    MINUTES_PLAYED_PER_GOAL(
        rawValue = "MINUTES_PLAYED_PER_GOAL"
    ),

    /**
     * Перехваты
     */
    INTERCEPTIONS_PER_GAME(
        rawValue = "INTERCEPTIONS_PER_GAME"
    ),

    /**
     * Результативность
     */
    GOALS_AND_ASSISTS(
        rawValue = "GOALS_AND_ASSISTS"
    ),

    /**
     * Точность паса (%)
     */
    ACCURATE_PASSES_PCT(
        rawValue = "ACCURATE_PASSES_PCT"
    ),

    /**
     * Средний показатель атак в створ
     */
    ONTARGET_ATTEMPTS_PER_GAME(
        rawValue = "ONTARGET_ATTEMPTS_PER_GAME"
    ),

    /**
     * Средняя результативность выигранных единоборств
     */
    WON_CONTESTS_PER_GAME(
        rawValue = "WON_CONTESTS_PER_GAME"
    ),

    /**
     * Борьбы
     */
    TOUGH_GUY(
        rawValue = "TOUGH_GUY"
    ),

    /**
     * Голы с пенальти
     */
    TOTAL_ATT_PEN_GOAL(
        rawValue = "TOTAL_ATT_PEN_GOAL"
    ),

    /**
     * Календарные игры
     */
    TOTAL_GAMES(
        rawValue = "TOTAL_GAMES"
    ),

    /**
     * Минуты игры
     */
    TOTAL_MINS_PLAYED(
        rawValue = "TOTAL_MINS_PLAYED"
    ),

    /**
     * Вторые жёлтые карточки
     */
    TOTAL_SECOND_YELLOW(
        rawValue = "TOTAL_SECOND_YELLOW"
    ),

    /**
     * Замены игрока
     */
    TOTAL_SUB_OFF(
        rawValue = "TOTAL_SUB_OFF"
    ),

    /**
     * Выход на замену
     */
    TOTAL_SUB_ON(
        rawValue = "TOTAL_SUB_ON"
    ),

    /**
     * Игры (главный тренер)
     */
    TOTAL_GAMES_COACH(
        rawValue = "TOTAL_GAMES_COACH"
    ),

    /**
     * Ничьи (главный тренер)
     */
    TOTAL_GAMES_DRAW_COACH(
        rawValue = "TOTAL_GAMES_DRAW_COACH"
    ),

    /**
     * Поражения (главный тренер)
     */
    TOTAL_GAMES_LOST_COACH(
        rawValue = "TOTAL_GAMES_LOST_COACH"
    ),

    /**
     * Победы (главный тренер)
     */
    TOTAL_GAMES_WON_COACH(
        rawValue = "TOTAL_GAMES_WON_COACH"
    ),

    /**
     * Точные пасы на защитников
     */
    TOTAL_ACCURATE_BACK_ZONE_PASS(
        rawValue = "TOTAL_ACCURATE_BACK_ZONE_PASS"
    ),

    /**
     * Точные навесы
     */
    TOTAL_ACCURATE_CROSS(
        rawValue = "TOTAL_ACCURATE_CROSS"
    ),

    /**
     * Точные пасы на нападающих
     */
    TOTAL_ACCURATE_FWD_ZONE_PASS(
        rawValue = "TOTAL_ACCURATE_FWD_ZONE_PASS"
    ),

    /**
     * Точные вбрасывания мяча рукой
     */
    TOTAL_ACCURATE_KEEPER_THROWS(
        rawValue = "TOTAL_ACCURATE_KEEPER_THROWS"
    ),

    /**
     * Точные длинные пасы
     */
    TOTAL_ACCURATE_LONG_BALLS(
        rawValue = "TOTAL_ACCURATE_LONG_BALLS"
    ),

    /**
     * Точные пасы
     */
    TOTAL_ACCURATE_PASS(
        rawValue = "TOTAL_ACCURATE_PASS"
    ),

    /**
     * Проигранные единоборства в воздухе
     */
    TOTAL_AERIAL_LOST(
        rawValue = "TOTAL_AERIAL_LOST"
    ),

    /**
     * Выигранные единоборства в воздухе
     */
    TOTAL_AERIAL_WON(
        rawValue = "TOTAL_AERIAL_WON"
    ),

    /**
     * Голевые передачи
     */
    TOTAL_ATT_ASSIST(
        rawValue = "TOTAL_ATT_ASSIST"
    ),

    /**
     * Забитые голы в ходе стандартов
     */
    TOTAL_ATT_FREEKICK_GOAL(
        rawValue = "TOTAL_ATT_FREEKICK_GOAL"
    ),

    /**
     * Не попадании ударов в створ (стандарты)
     */
    TOTAL_ATT_FREEKICK_MISS(
        rawValue = "TOTAL_ATT_FREEKICK_MISS"
    ),

    TOTAL_ATT_FREEKICK_POST(
        rawValue = "TOTAL_ATT_FREEKICK_POST"
    ),

    TOTAL_ATT_FREEKICK_TARGET(
        rawValue = "TOTAL_ATT_FREEKICK_TARGET"
    ),

    /**
     * A separate server value; nothing here sums the FREEKICK_GOAL, _MISS, _POST and _TARGET
     * entries into it.
     */
    TOTAL_ATT_FREEKICK_TOTAL(
        rawValue = "TOTAL_ATT_FREEKICK_TOTAL"
    ),

    /**
     * Удары правой ногой из-за штрафной
     */
    TOTAL_ATT_LG_RIGHT(
        rawValue = "TOTAL_ATT_LG_RIGHT"
    ),

    /**
     * Попадания ударов левой ногой за штрафной
     */
    TOTAL_ATT_OBX_LEFT(
        rawValue = "TOTAL_ATT_OBX_LEFT"
    ),

    /**
     * Удары правой ногой за штрафной
     */
    TOTAL_ATT_OBX_RIGHT(
        rawValue = "TOTAL_ATT_OBX_RIGHT"
    ),

    /**
     * Удары левой ногой с нештатной позиции за штрафной
     */
    TOTAL_ATT_OBXD_LEFT(
        rawValue = "TOTAL_ATT_OBXD_LEFT"
    ),

    /**
     * Удары правой ногой с нештатной позиции за штрафной
     */
    TOTAL_ATT_OBXD_RIGHT(
        rawValue = "TOTAL_ATT_OBXD_RIGHT"
    ),

    /**
     * Мимо от пенальти
     */
    TOTAL_ATT_PEN_MISS(
        rawValue = "TOTAL_ATT_PEN_MISS"
    ),

    /**
     * Пенальти в штангу
     */
    TOTAL_ATT_PEN_POST(
        rawValue = "TOTAL_ATT_PEN_POST"
    ),

    /**
     * Пенальти в створ ворот
     */
    TOTAL_ATT_PEN_TARGET(
        rawValue = "TOTAL_ATT_PEN_TARGET"
    ),

    /**
     * Любая попытка игрока ударить по мячу
     */
    TOTAL_ATTEMPT(
        rawValue = "TOTAL_ATTEMPT"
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
     * Блокированные удары
     */
    TOTAL_BLOCKED_SCORING_ATT(
        rawValue = "TOTAL_BLOCKED_SCORING_ATT"
    ),

    /**
     * Карточки
     */
    TOTAL_CARD(
        rawValue = "TOTAL_CARD"
    ),

    /**
     * Проигранные подкаты
     */
    TOTAL_CHALLENGE_LOST(
        rawValue = "TOTAL_CHALLENGE_LOST"
    ),

    /**
     * Сухие матчи
     */
    TOTAL_CLEAN_SHEET(
        rawValue = "TOTAL_CLEAN_SHEET"
    ),

    TOTAL_CLEARANCE(
        rawValue = "TOTAL_CLEARANCE"
    ),

    /**
     * Distinct from TOTAL_WON_CONTEST and WON_CONTESTS_PER_GAME; ranking by one never implies the
     * others.
     */
    TOTAL_CONTEST(
        rawValue = "TOTAL_CONTEST"
    ),

    /**
     * Кроссы
     */
    TOTAL_CROSSES(
        rawValue = "TOTAL_CROSSES"
    ),

    /**
     * Проигранные дуэли
     */
    TOTAL_DUELS_LOST(
        rawValue = "TOTAL_DUELS_LOST"
    ),

    /**
     * Выигранные дуэли
     */
    TOTAL_DUELS_WON(
        rawValue = "TOTAL_DUELS_WON"
    ),

    /**
     * Separate value from TOTAL_CLEARANCE; neither is computed from the other here.
     */
    TOTAL_EFFECTIVE_CLEARANCE(
        rawValue = "TOTAL_EFFECTIVE_CLEARANCE"
    ),

    /**
     * Faults (both team)
     */
    TOTAL_FOULS(
        rawValue = "TOTAL_FOULS"
    ),

    /**
     * Пасы на нападающих
     */
    TOTAL_FWD_ZONE_PASS(
        rawValue = "TOTAL_FWD_ZONE_PASS"
    ),

    /**
     * Пропущенные голы
     */
    TOTAL_GOALS_CONCEDED(
        rawValue = "TOTAL_GOALS_CONCEDED"
    ),

    TOTAL_GOOD_HIGH_CLAIM(
        rawValue = "TOTAL_GOOD_HIGH_CLAIM"
    ),

    /**
     * Hand Ball
     */
    TOTAL_HAND_BALL(
        rawValue = "TOTAL_HAND_BALL"
    ),

    /**
     * Верхний контроль
     */
    TOTAL_HIGH_CLAIM(
        rawValue = "TOTAL_HIGH_CLAIM"
    ),

    /**
     * Перехваты
     */
    TOTAL_INTERCEPTION(
        rawValue = "TOTAL_INTERCEPTION"
    ),

    /**
     * Вбрасывания мяча рукой
     */
    TOTAL_KEEPER_THROWS(
        rawValue = "TOTAL_KEEPER_THROWS"
    ),

    /**
     * Длинные пасы
     */
    TOTAL_LONG_BALLS(
        rawValue = "TOTAL_LONG_BALLS"
    ),

    /**
     * Вне игры
     */
    TOTAL_OFFSIDE(
        rawValue = "TOTAL_OFFSIDE"
    ),

    /**
     * Атаки в створ ворот
     */
    TOTAL_ONTARGET_ATTEMPT(
        rawValue = "TOTAL_ONTARGET_ATTEMPT"
    ),

    /**
     * Пасы
     */
    TOTAL_PASS(
        rawValue = "TOTAL_PASS"
    ),

    /**
     * Удары по штанге
     */
    TOTAL_POST_SCORING_ATT(
        rawValue = "TOTAL_POST_SCORING_ATT"
    ),

    TOTAL_PUNCHES(
        rawValue = "TOTAL_PUNCHES"
    ),

    /**
     * Отбивание до 18 метров
     */
    TOTAL_SAVED_IBOX(
        rawValue = "TOTAL_SAVED_IBOX"
    ),

    /**
     * Отбитые атаки (от 18 метров)
     */
    TOTAL_SAVED_OBOX(
        rawValue = "TOTAL_SAVED_OBOX"
    ),

    /**
     * Спасение
     */
    TOTAL_SAVES(
        rawValue = "TOTAL_SAVES"
    ),

    /**
     * Удары по воротам
     */
    TOTAL_SCORING_ATT(
        rawValue = "TOTAL_SCORING_ATT"
    ),

    /**
     * Единоборство
     */
    TOTAL_TACKLE(
        rawValue = "TOTAL_TACKLE"
    ),

    /**
     * Тач в штрафной площади соперника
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
     * Выигранные единоборства
     */
    TOTAL_WON_CONTEST(
        rawValue = "TOTAL_WON_CONTEST"
    ),

    /**
     * Выигранные единоборства
     */
    TOTAL_WON_TACKLE(
        rawValue = "TOTAL_WON_TACKLE"
    ),

    /**
     * Declared after TOTAL_WON_TACKLE rather than next to TOTAL_ATT_LG_RIGHT, and typeDef keeps
     * the same position. Moving it changes its ordinal and where it appears in values().
     */
    TOTAL_ATT_LG_LEFT(
        rawValue = "TOTAL_ATT_LG_LEFT"
    ),

    /**
     * UNKNOWN is returned when the value sent by the server is not supported by your version of the library
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    )
    /**
     * UNKNOWN__ has no server counterpart: it is left out of typeDef and is what fromRawValue
     * falls back to.
     */
    ;

    /**
     * Lookup goes by rawValue, not by the constant's name. The two are identical for every entry
     * here. Renaming a constant while keeping its rawValue leaves server mapping unchanged;
     * editing rawValue breaks it.
     */
    companion object {
        /**
         * Server names of every entry except UNKNOWN__, in declaration order. The list is written
         * out by hand rather than built from values(), so a new entry needs its rawValue added
         * here as well or the two drift apart.
         */
        private val typeDef: EnumType = EnumType(
            "statRankingAttribute",
            listOf(
                "WON_TACKLES_PER_GAME", "TOTAL_YELLOW_CARD", "TOTAL_RED_CARD", "TOTAL_GOALS", "TOTAL_ASSISTS",
                "SAVES_PER_GAME", "MINUTES_PLAYED_PER_GOAL", "INTERCEPTIONS_PER_GAME", "GOALS_AND_ASSISTS",
                "ACCURATE_PASSES_PCT", "ONTARGET_ATTEMPTS_PER_GAME", "WON_CONTESTS_PER_GAME", "TOUGH_GUY",
                "TOTAL_ATT_PEN_GOAL", "TOTAL_GAMES", "TOTAL_MINS_PLAYED", "TOTAL_SECOND_YELLOW", "TOTAL_SUB_OFF",
                "TOTAL_SUB_ON", "TOTAL_GAMES_COACH", "TOTAL_GAMES_DRAW_COACH", "TOTAL_GAMES_LOST_COACH",
                "TOTAL_GAMES_WON_COACH", "TOTAL_ACCURATE_BACK_ZONE_PASS", "TOTAL_ACCURATE_CROSS",
                "TOTAL_ACCURATE_FWD_ZONE_PASS", "TOTAL_ACCURATE_KEEPER_THROWS", "TOTAL_ACCURATE_LONG_BALLS",
                "TOTAL_ACCURATE_PASS", "TOTAL_AERIAL_LOST", "TOTAL_AERIAL_WON", "TOTAL_ATT_ASSIST",
                "TOTAL_ATT_FREEKICK_GOAL", "TOTAL_ATT_FREEKICK_MISS", "TOTAL_ATT_FREEKICK_POST",
                "TOTAL_ATT_FREEKICK_TARGET", "TOTAL_ATT_FREEKICK_TOTAL", "TOTAL_ATT_LG_RIGHT", "TOTAL_ATT_OBX_LEFT",
                "TOTAL_ATT_OBX_RIGHT", "TOTAL_ATT_OBXD_LEFT", "TOTAL_ATT_OBXD_RIGHT", "TOTAL_ATT_PEN_MISS",
                "TOTAL_ATT_PEN_POST", "TOTAL_ATT_PEN_TARGET", "TOTAL_ATTEMPT", "TOTAL_ATTEMPTS_CONCEDED_IBOX",
                "TOTAL_ATTEMPTS_CONCEDED_OBOX", "TOTAL_BLOCKED_SCORING_ATT", "TOTAL_CARD",
                "TOTAL_CHALLENGE_LOST", "TOTAL_CLEAN_SHEET", "TOTAL_CLEARANCE", "TOTAL_CONTEST", "TOTAL_CROSSES",
                "TOTAL_DUELS_LOST", "TOTAL_DUELS_WON", "TOTAL_EFFECTIVE_CLEARANCE", "TOTAL_FOULS",
                "TOTAL_FWD_ZONE_PASS", "TOTAL_GOALS_CONCEDED", "TOTAL_GOOD_HIGH_CLAIM", "TOTAL_HAND_BALL",
                "TOTAL_HIGH_CLAIM", "TOTAL_INTERCEPTION", "TOTAL_KEEPER_THROWS", "TOTAL_LONG_BALLS",
                "TOTAL_OFFSIDE", "TOTAL_ONTARGET_ATTEMPT", "TOTAL_PASS", "TOTAL_POST_SCORING_ATT",
                "TOTAL_PUNCHES", "TOTAL_SAVED_IBOX", "TOTAL_SAVED_OBOX", "TOTAL_SAVES", "TOTAL_SCORING_ATT",
                "TOTAL_TACKLE", "TOTAL_TOUCHES_IN_OPPOSITION_BOX", "TOTAL_WAS_FOULED", "TOTAL_WON_CONTEST",
                "TOTAL_WON_TACKLE", "TOTAL_ATT_LG_LEFT"
            )
        )

        /**
         * Case-sensitive linear scan over values(), which returns a fresh array copy on each call.
         * An unmatched string yields UNKNOWN__ instead of the exception valueOf would throw.
         * Examples are "total_goals", or the team-only "TOTAL_CROSS". The literal "UNKNOWN__" also
         * matches, because it is that entry's own rawValue. If two entries ever shared a rawValue,
         * the earlier-declared one would always be returned.
         */
        fun fromRawValue(rawValue: String): StatRankingAttribute =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
