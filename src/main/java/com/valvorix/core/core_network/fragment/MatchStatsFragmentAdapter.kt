/*
 * Converts MatchTeamStatFragment, a set of 26 nullable integer statistics, to and from a JSON
 * object. fromJson keeps one local per statistic and fills whichever keys it finds through
 * NullableIntAdapter. It then builds the fragment with no required-field checks. toJson writes
 * every key back in the same order as FIELD_NAMES. Because nothing is mandatory, an empty object
 * reads as a fragment whose fields are all null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Neither method opens or closes the JSON object itself; the caller supplies a reader and writer
 * already positioned inside it.
 */
object MatchStatsFragmentAdapter : Adapter<MatchTeamStatFragment> {
    /**
     * List position is the selectName index used in fromJson: ballPossession is 0, fouls is 6 and
     * bigChanceScored is 25. Adding or reordering a name means renumbering the when branches to
     * match.
     */
    private val FIELD_NAMES = listOf(
        "ballPossession",
        "shotsOnTarget",
        "shotsOffTarget",
        "totalScoringAtt",
        "shotsBlocked",
        "shotsSaved",
        "fouls",
        "offsides",
        "ownGoals",
        "penaltyScored",
        "penaltiesMissed",
        "throwIns",
        "yellowCards",
        "yellowRedCards",
        "redCards",
        "substitutions",
        "passAccuracy",
        "totalPass",
        "cornerKicks",
        "freeKicks",
        "goalKicks",
        "totalAttAssist",
        "attFastbreak",
        "totalCross",
        "bigChanceCreated",
        "bigChanceScored",
    )

    /**
     * This adapter never fails for an absent key, unlike adapters that call missingField. An
     * absent key and an explicit JSON null both leave the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamStatFragment {
        var ballPossession: Int? = null
        var shotsOnTarget: Int? = null
        var shotsOffTarget: Int? = null
        var totalScoringAtt: Int? = null
        var shotsBlocked: Int? = null
        var shotsSaved: Int? = null
        var fouls: Int? = null
        var offsides: Int? = null
        var ownGoals: Int? = null
        var penaltyScored: Int? = null
        var penaltiesMissed: Int? = null
        var throwIns: Int? = null
        var yellowCards: Int? = null
        var yellowRedCards: Int? = null
        var redCards: Int? = null
        var substitutions: Int? = null
        var passAccuracy: Int? = null
        var totalPass: Int? = null
        var cornerKicks: Int? = null
        var freeKicks: Int? = null
        var goalKicks: Int? = null
        var totalAttAssist: Int? = null
        var attFastbreak: Int? = null
        var totalCross: Int? = null
        var bigChanceCreated: Int? = null
        var bigChanceScored: Int? = null

        // Each iteration consumes one recognised key and its value. A duplicate key overwrites the
        // earlier value, and any index other than 0..25 ends the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableIntAdapter accepts either a number or JSON null, so a key sent as null
                // is stored as null rather than rejected.
                0 -> ballPossession = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> shotsOnTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> shotsOffTarget = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalScoringAtt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> shotsBlocked = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> shotsSaved = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> fouls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> offsides = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> ownGoals = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Indices 9 and 10 map to penaltyScored and penaltiesMissed exactly as spelled in
                // FIELD_NAMES, and the JSON keys must match these spellings.
                9 -> penaltyScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> penaltiesMissed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> throwIns = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> yellowCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                14 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> substitutions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // passAccuracy is read as an Int like the rest. No range check is applied, so the
                // value passes through as received.
                16 -> passAccuracy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> totalPass = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                18 -> cornerKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                19 -> freeKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                20 -> goalKicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                21 -> totalAttAssist = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                22 -> attFastbreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                23 -> totalCross = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                24 -> bigChanceCreated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // 25 is the last valid index, matching the 26th and final name in FIELD_NAMES.
                25 -> bigChanceScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All 26 values go to the constructor as read, with no defaults substituted for nulls.
        return MatchTeamStatFragment(
            ballPossession = ballPossession,
            shotsOnTarget = shotsOnTarget,
            shotsOffTarget = shotsOffTarget,
            totalScoringAtt = totalScoringAtt,
            shotsBlocked = shotsBlocked,
            shotsSaved = shotsSaved,
            fouls = fouls,
            offsides = offsides,
            ownGoals = ownGoals,
            penaltyScored = penaltyScored,
            penaltiesMissed = penaltiesMissed,
            throwIns = throwIns,
            yellowCards = yellowCards,
            yellowRedCards = yellowRedCards,
            redCards = redCards,
            substitutions = substitutions,
            passAccuracy = passAccuracy,
            totalPass = totalPass,
            cornerKicks = cornerKicks,
            freeKicks = freeKicks,
            goalKicks = goalKicks,
            totalAttAssist = totalAttAssist,
            attFastbreak = attFastbreak,
            totalCross = totalCross,
            bigChanceCreated = bigChanceCreated,
            bigChanceScored = bigChanceScored
        )
    }

    /**
     * Writes the 26 keys in FIELD_NAMES order, with one name call followed by one value call for
     * each. Each name call must come directly before its value.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamStatFragment,
    ) {
        // Null statistics are still written, as JSON null, so a fragment with all fields null
        // produces an object with 26 null entries rather than an empty one.
        writer.name("ballPossession")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ballPossession)
        writer.name("shotsOnTarget")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsOnTarget)
        writer.name("shotsOffTarget")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsOffTarget)
        writer.name("totalScoringAtt")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalScoringAtt)
        writer.name("shotsBlocked")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsBlocked)
        writer.name("shotsSaved")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.shotsSaved)
        // fouls, the seventh key written, sits at index 6 in FIELD_NAMES, matching the read side.
        writer.name("fouls")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.fouls)
        writer.name("offsides")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offsides)
        writer.name("ownGoals")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.ownGoals)
        writer.name("penaltyScored")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.penaltyScored)
        writer.name("penaltiesMissed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.penaltiesMissed)
        writer.name("throwIns")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.throwIns)
        writer.name("yellowCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
        writer.name("yellowRedCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("substitutions")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.substitutions)
        // The output keys are the same strings FIELD_NAMES lists, so fromJson can read back what
        // this method writes.
        writer.name("passAccuracy")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.passAccuracy)
        writer.name("totalPass")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPass)
        writer.name("cornerKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cornerKicks)
        writer.name("freeKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeKicks)
        writer.name("goalKicks")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalKicks)
        writer.name("totalAttAssist")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAttAssist)
        writer.name("attFastbreak")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.attFastbreak)
        writer.name("totalCross")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCross)
        writer.name("bigChanceCreated")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bigChanceCreated)
        // bigChanceScored is the final key, closing the same 26-name sequence that fromJson
        // accepts.
        writer.name("bigChanceScored")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.bigChanceScored)
    }
}
