/*
 * Converts between the JSON of a per-quarter goals object and MatchTeamGoalsPerQuarterFragment,
 * reading the two counts with IntAdapter and the quarter with QuarterAdapter. fromJson accepts the
 * three keys in any order and fails if any of them is absent. write emits them in one fixed order,
 * so reading and then writing a value normalises its key order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.Quarter
import com.valvorix.core.core_network.type.adapter.QuarterAdapter

object ConcededScoredQuarterAdapter : Adapter<MatchTeamGoalsPerQuarterFragment> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below must stay aligned with it.
     */
    private val FIELDS: List<String> = listOf("conceded", "scored", "quarter")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTeamGoalsPerQuarterFragment {
        var conceded: Int? = null
        var scored: Int? = null
        var quarter: Quarter? = null
        // selectName skips keys not in FIELDS and returns -1 at the end of the object, which ends
        // the loop. For example, {"quarter":Q,"conceded":2,"scored":1} yields 2, 0, 1, then -1. A
        // repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> conceded = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> scored = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> quarter = QuarterAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, so missingField throws if one of them never appeared.
        return MatchTeamGoalsPerQuarterFragment(
            conceded = conceded ?: missingField(reader, "conceded"),
            scored = scored ?: missingField(reader, "scored"),
            quarter = quarter ?: missingField(reader, "quarter"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamGoalsPerQuarterFragment,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamGoalsPerQuarterFragment,
    ) {
        writer.name("conceded")
        IntAdapter.toJson(writer, customScalarAdapters, value.conceded)
        writer.name("scored")
        IntAdapter.toJson(writer, customScalarAdapters, value.scored)
        writer.name("quarter")
        QuarterAdapter.toJson(writer, customScalarAdapters, value.quarter)
    }
}
