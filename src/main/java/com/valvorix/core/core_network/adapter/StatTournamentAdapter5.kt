/*
 * Reads a StatObject by first finding its __typename. Only when that type matches statTournament
 * does it rewind and let CompetitionAdapter3 read the same object again as the statTournament
 * fragment. Writing reverses this: __typename first, then the fragment fields when they are
 * present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.StatObject
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.StatTournament

internal object StatTournamentAdapter5 : Adapter<StatObject> {
    private val FIELD_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatObject {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val __typenameValue = __typename
        // A missing __typename fails here with an IllegalStateException from checkNotNull, because
        // the type check below needs it.
        checkNotNull(__typenameValue) { "__typename was not found" }

        // For example, __typename "statTournament" fills this field, and any other value leaves it
        // null.
        var statTournament: StatTournament? = null
        if (possibleTypes("statTournament").evaluate(customScalarAdapters.falseVariables, __typenameValue,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind moves the reader back to the start of this object, so the fragment adapter
            // sees every field, including those the loop above skipped.
            reader.rewind()
            statTournament = CompetitionAdapter3.fromJson(reader, customScalarAdapters)
        }
        return StatObject(
          __typename = __typenameValue,
          statTournament = statTournament
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.statTournament != null) {
            CompetitionAdapter3.toJson(writer, customScalarAdapters, value.statTournament)
        }
    }
}
