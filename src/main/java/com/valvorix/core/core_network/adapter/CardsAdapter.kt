/*
 * Maps the red and yellow-red card counts of GetMatchHeaderQuery.Stat2 to and from JSON. fromJson
 * fills local slots by key index, and toJson writes the same two keys in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHeaderQuery

internal object CardsAdapter : com.apollographql.apollo.api.Adapter<GetMatchHeaderQuery.Stat2> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchHeaderQuery.Stat2 {
        // Both counts are optional, so an absent key leaves its slot null instead of failing.
        var _redCards: Int? = null
        var _yellowRedCards: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _redCards = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _yellowRedCards = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName finds no further listed key. For example,
                    // {"redCards": 1} yields Stat2(redCards = 1, yellowRedCards = null).
                    return GetMatchHeaderQuery.Stat2(
                        redCards = _redCards,
                        yellowRedCards = _yellowRedCards)
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetMatchHeaderQuery.Stat2) {
        // Null counts are still written, for example as "redCards": null.
        writer.name("redCards")
        com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("yellowRedCards")
        com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }

    private val RESPONSE_NAMES: List<String> = listOf("redCards", "yellowRedCards")
}
