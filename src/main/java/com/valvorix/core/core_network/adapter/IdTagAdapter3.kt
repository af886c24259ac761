/*
 * Converts GetTournamentMatchesTabFiltersDataQuery.Participant to and from a JSON object with a
 * required string "id" and an optional nested "tag". IdTitleAdapter2 handles the fields inside
 * "tag". The adapter is internal, so it can only be used within its own module.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

internal object IdTagAdapter3 : com.apollographql.apollo.api.Adapter<GetTournamentMatchesTabFiltersDataQuery.Participant> {
    private val RESPONSE_NAMES = listOf<String>(
        "id",
        "tag"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Participant {
        var id: kotlin.String? = null
        // May end up null without error, because tag is read through nullable() and is not checked
        // after the loop.
        var tag: GetTournamentMatchesTabFiltersDataQuery.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = IdTitleAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is enforced: a participant with no "id" key fails through missingField, while a
        // missing or null "tag" just gives tag = null.
        return GetTournamentMatchesTabFiltersDataQuery.Participant(
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            tag = tag
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: GetTournamentMatchesTabFiltersDataQuery.Participant) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // A null tag is written as JSON null, so the output always carries both keys.
        writer.name("tag")
        IdTitleAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.tag)
    }
}
