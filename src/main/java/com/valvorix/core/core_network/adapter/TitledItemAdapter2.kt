/*
 * Converts GetTagTournamentHeaderDataByIdQuery.TagObject, made of a required "id" string and a
 * required "title" object parsed by DefaultValueAdapter27, to and from the fields of an already
 * open JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object TitledItemAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.TagObject> {

    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.TagObject {
        var id: String? = null
        var title: GetTagTournamentHeaderDataByIdQuery.DefaultValueItem? = null
        while (true) {
            // selectName returns the position in RESPONSE_NAMES, so branch 0 is "id" and branch 1
            // is "title". Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter27.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Copying into vals lets the following null checks smart-cast the values to non-null for
        // the TagObject constructor.
        val __id = id
        val __title = title
        // missingField does not return, so an absent or null field stops parsing, with id checked
        // before title.
        if (__id == null) missingField(reader, "id")
        if (__title == null) missingField(reader, "title")
        return GetTagTournamentHeaderDataByIdQuery.TagObject(
            id = __id,
            title = __title
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.TagObject) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter27.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
