/*
 * Converts GetTagTeamHeaderDataByIdQuery.PersonTag to and from JSON. The object has a required
 * title object, handled by DefaultValueAdapter2, and a required id string. fromJson reads both by
 * name in any order and then insists on each. toJson writes title first and id second, matching
 * the order of FIELD_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

internal object TitleIdAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.PersonTag> {

    /**
     * title comes first here, so branch 0 reads title and branch 1 reads id.
     */
    private val FIELD_NAMES = listOf("title", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.PersonTag {
        var title: GetTagTeamHeaderDataByIdQuery.Title? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() makes DefaultValueAdapter2 consume title as a whole nested object before
                // the loop asks for the next name.
                0 -> title = DefaultValueAdapter2.obj().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // title is checked before id, so if both are absent the error names title.
        return GetTagTeamHeaderDataByIdQuery.PersonTag(
            title = title ?: missingField(reader, "title"),
            id = id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.PersonTag) {
        writer.name("title")
        // Only the object's contents are written here. obj() emits the enclosing braces for title.
        DefaultValueAdapter2.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

}
