/*
 * Converts GetTournamentMatchesTabFiltersDataQuery.Tag to and from JSON. id is read as a plain
 * string, and title as a nested object handled by DefaultValueAdapter7 through obj(). Names may
 * arrive in any order, because each selectName match fills its own variable. Both are checked only
 * after the loop ends.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title

/**
 * Maps Tag; both id and title are required.
 */
public object IdTitleAdapter2 : Adapter<Tag> {
    /**
     * Index 0 feeds id and index 1 feeds title in the when below; inserting or reordering names
     * shifts both branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Tag {
        var _id: String? = null
        var _title: Title? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = DefaultValueAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are evaluated left to right, so if both keys are missing, missingField throws
        // for id first.
        return Tag(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Tag,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        // title is written as a nested object after id, matching the order of RESPONSE_NAMES.
        DefaultValueAdapter7.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
