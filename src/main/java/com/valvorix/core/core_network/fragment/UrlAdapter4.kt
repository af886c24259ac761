package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes MatchTournamentFragment.Logo, whose only field url is taken as an untyped
 * value. Parsing and writing work on fields of an object that the caller has already opened.
 */
internal object UrlAdapter4 : Adapter<MatchTournamentFragment.Logo> {
    private val RESPONSE_NAMES = listOf("url")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTournamentFragment.Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts whatever JSON value url holds, so the value is not checked to
                // be a string.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If url never appeared in the object, missingField throws instead of returning a Logo.
        return MatchTournamentFragment.Logo(
        url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTournamentFragment.Logo,
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
