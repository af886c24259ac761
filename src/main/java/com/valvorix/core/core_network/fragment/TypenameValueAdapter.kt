/*
 * Turns a JSON object into MatchShortDataFragment.Away by reading __typename, rewinding, and
 * passing the same object to TeamScoreFragmentAdapter for the team short-data fragment. On output,
 * __typename is written first and that adapter then writes its own fields into the same object, so
 * one JSON object backs both parts.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameValueAdapter : Adapter<MatchShortDataFragment.Away> {
    private val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchShortDataFragment.Away
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchShortDataFragment.Away {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding requires a reader that can replay this object, as the buffered reader from
        // obj(true) can.
        reader.rewind()
        val matchTeamShortData = TeamScoreFragmentAdapter.fromJson(reader, customScalarAdapters)
        require(
            typename != null) { 
            missingField(reader, "__typename") 
        }
        // typename is non-null here because the require above throws for a missing __typename.
        return MatchShortDataFragment.Away(__typename = typename,matchTeamShortDataFragment = matchTeamShortData
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchShortDataFragment.Away
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamScoreFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
    }
}
