/*
 * Maps IdentifiedData.Tag, an object with a required id string and a required title object, to and
 * from JSON. fromJson fills one local per field as the names arrive, in any order, and then
 * requires both. toJson writes id and then title, and title's contents come from
 * DefaultValueFieldAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

internal object IdTitleAdapter8 : Adapter<IdentifiedData.Tag> {

    /**
     * The index of each name here is the branch number in fromJson: 0 for id, 1 for title.
     */
    private val FIELD_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.Tag {
        var id: String? = null
        var title: IdentifiedData.Title? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes DefaultValueFieldAdapter3 read title as its own nested JSON object.
                1 -> title = DefaultValueFieldAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in argument order, so when both fields are absent the error names id, not
        // title.
        return IdentifiedData.Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.Tag) {
        // The fields are written in FIELD_NAMES order, but fromJson does not depend on that order,
        // because selectName matches by name.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        DefaultValueFieldAdapter3.obj().toJson(writer, customScalarAdapters, value.title)
    }

}
