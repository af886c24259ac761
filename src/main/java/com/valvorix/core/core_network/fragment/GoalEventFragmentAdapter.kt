/*
 * Converts a goal-style ScoreChangeFragment between JSON and objects. fromJson fills six optional
 * locals as keys arrive and builds the fragment without any required-field check, so an empty
 * object yields a fragment of all nulls. toJson writes the fields itself rather than through a
 * writeValue helper. It opens no object of its own, so it must run inside one the caller has
 * already begun.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GoalEventFragmentAdapter : Adapter<ScoreChangeFragment> {
    /**
     * Position sets the index selectName returns: assist is 0 through methodScore at 5, matching
     * the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "assist",
        "goalScorer",
        "team",
        "matchTime",
        "stoppageMin",
        "methodScore"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreChangeFragment {
        var assist: ScoreChangeFragment.Assist? = null
        var goalScorer: ScoreChangeFragment.GoalScorer? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null
        var methodScore: String? = null


        // The unlabelled break in the when ends this while loop once selectName returns -1 because
        // no known key remains.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets its adapter rewind over it, and
                // nullable() maps a JSON null to a null assist.
                0 -> assist =
                    TypenameFragmentAdapter16.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> goalScorer = GoalScorerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> methodScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Every field is optional, so an absent key and a JSON null both end as null; for example,
        // {"team":"A"} gives a fragment with only team set.
        return ScoreChangeFragment(
            assist = assist,
            goalScorer = goalScorer,
            team = team,
            matchTime = matchTime,
            stoppageMin = stoppageMin,
            methodScore = methodScore
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ScoreChangeFragment) {
        // Each key is written even when its value is null, in the same order as RESPONSE_NAMES.
        writer.name("assist")
        TypenameFragmentAdapter16.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.assist
        )

        writer.name("goalScorer")
        GoalScorerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.goalScorer)

        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
        writer.name("methodScore")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.methodScore)

    }
}
