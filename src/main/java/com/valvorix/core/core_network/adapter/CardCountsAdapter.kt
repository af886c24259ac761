/*
 * Reads and writes the two nullable card counts of GetMatchHeaderQuery.Stat1 as JSON. fromJson
 * collects whichever of redCards and yellowRedCards appear, in any order, and builds the value.
 * toJson writes both names back, emitting null for a count that is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery

internal object CardCountsAdapter : Adapter<GetMatchHeaderQuery.Stat1> {
    private val RESPONSE_NAMES = listOf("redCards", "yellowRedCards")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHeaderQuery.Stat1 {
        var redCards: Int? = null
        var yellowRedCards: Int? = null
        while (true) {
            // selectName gives the index of the next name in RESPONSE_NAMES, and any other result
            // ends the loop, so a name that never appears leaves its count null instead of
            // failing.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchHeaderQuery.Stat1(
            redCards = redCards,
            yellowRedCards = yellowRedCards
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Stat1
    ) {
        // Only name/value pairs are written here, so the enclosing object must already be open
        // when toJson is called.
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("yellowRedCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }
}
