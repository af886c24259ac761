/*
 * Builds SeasonNameVariables.StatPlayerData from one JSON object read twice. The first pass
 * collects "__typename"; after the rewind, FieldStatAdapter parses the same object into fieldStat.
 * Writing emits __typename followed by FieldStatAdapter's fields in one flat object. Opening and
 * closing that object is left to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SeasonNameVariables
import com.valvorix.core.core_network.fragment.FieldStatAdapter

object TypenameSecondFragmentAdapter :
    Adapter<SeasonNameVariables.StatPlayerData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonNameVariables.StatPlayerData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop keeps only __typename, and a later duplicate overwrites an earlier one.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting at its first field.
        reader.rewind()
        val fieldStat =
            FieldStatAdapter
                .fromJson(reader, customScalarAdapters)
        // The fragment is already parsed when missingField checks __typename, so a fragment error
        // is reported first.
        return SeasonNameVariables.StatPlayerData(
            __typename = __typename ?: missingField(reader, "__typename"),
            fieldStat = fieldStat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonNameVariables.StatPlayerData
    ) {
        with(writer) {
            this.name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }
        // FieldStatAdapter writes into the object still open after __typename, not under a key of
        // its own.
        FieldStatAdapter
            .toJson(writer, customScalarAdapters, value.fieldStat)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
