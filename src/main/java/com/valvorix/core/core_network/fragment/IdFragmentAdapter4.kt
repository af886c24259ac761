/*
 * Maps the single-field object {"id": ...} to TeamInformationWidgetFragment.Tag1 and back, reading
 * the id as a plain string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdFragmentAdapter4 : Adapter<TeamInformationWidgetFragment.Tag1> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeamInformationWidgetFragment.Tag1 {
        var id: String? = null
        // The loop keeps reading names until selectName returns an index other than 0, so
        // {"id":"7"} gives Tag1(id = "7") after one pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without id, such as {}, leaves id null and fails here instead of building a
        // Tag1.
        id ?: missingField(reader, "id")
        return TeamInformationWidgetFragment.Tag1(
            id = id
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamInformationWidgetFragment.Tag1
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
