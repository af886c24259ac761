/*
 * Converts TagTournamentInfoFragment.Logo, a single-field object, to and from Apollo JSON, reading
 * url with AnyAdapter and requiring it to be present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader

object UrlAdapter : com.apollographql.apollo.api.Adapter<TagTournamentInfoFragment.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TagTournamentInfoFragment.Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts any JSON value, so url may come back as a string, number, map
                // or list rather than only text.
                0 -> url = com.apollographql.apollo.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagTournamentInfoFragment.Logo(
            url = url ?: com.apollographql.apollo.api.missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: TagTournamentInfoFragment.Logo,
    ) {
        writer.name("url")
        // url goes back out through AnyAdapter, so it is written as the JSON type of whatever
        // value it holds.
        com.apollographql.apollo.api.AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
