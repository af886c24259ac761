/*
 * Converts RecommendationListClubsFragment.OnStatTeam to and from an object with an optional url
 * and a required name. url goes through NullableStringAdapter, so a JSON null or a missing url key
 * both give a null url, while a missing name throws. toJson writes both keys in a fixed order and
 * writes url as JSON null when it has no value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlNameAdapter : Adapter<RecommendationListClubsFragment.OnStatTeam> {
    private val RESPONSE_NAMES = listOf("url", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationListClubsFragment.OnStatTeam {
        var url: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used
                // for name.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only name is checked with missingField; url may stay null.
        return RecommendationListClubsFragment.OnStatTeam(
                url = url,
                name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationListClubsFragment.OnStatTeam) {
        writer.name("url")
        // A null url is written as an explicit null value, so the url key is always present in the
        // output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
