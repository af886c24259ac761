/*
 * Maps a JSON object with string fields id and name onto MatchBettingOddsFragment.Bookmaker and
 * writes it back in the same key order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameFragmentAdapter : Adapter<MatchBettingOddsFragment.Bookmaker> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchBettingOddsFragment.Bookmaker {
        var id: String? = null
        var name: String? = null
        // Each selectName result is a position in RESPONSE_NAMES; any other result ends the loop,
        // and a repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: for {"id":"7"} name stays null and missingField throws instead
        // of building a Bookmaker.
        return MatchBettingOddsFragment.Bookmaker(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchBettingOddsFragment.Bookmaker
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("name")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
    }

    /**
     * The order here must match the when branches in fromJson: index 0 is id and 1 is name.
     */
    private val RESPONSE_NAMES = listOf("id", "name")
}
