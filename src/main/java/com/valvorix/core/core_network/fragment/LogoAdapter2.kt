/*
 * Maps MatchTournamentFragment.Tag to and from JSON. It has a required string id and an optional
 * logo object whose contents UrlAdapter4 handles.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LogoAdapter2 : Adapter<MatchTournamentFragment.Tag> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "logo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Tag {
        var id: String? = null
        var logo: MatchTournamentFragment.Logo? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes UrlAdapter4 read a nested JSON object, and nullable() accepts JSON
                // null, which leaves logo null.
                1 -> logo = UrlAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id must be present, but logo may be absent or null without any error.
        return MatchTournamentFragment.Tag(
            id = id ?: missingField(reader, "id"),
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTournamentFragment.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("logo")
        // The same wrapped adapter chain writes either the logo object or JSON null.
        UrlAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
}
