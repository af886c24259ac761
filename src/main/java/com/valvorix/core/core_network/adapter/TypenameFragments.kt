/*
 * Converts an Amplua object to and from JSON, where both id and name are required. id is read and
 * written by TagPersonAmpluaIdAdapter as a TagPersonAmpluaID, and name is a nested object handled
 * by DefaultValueAdapter11. fromJson collects the two fields in any order, stops at the first name
 * it does not match, and throws through missingField if either is absent. write emits id and then
 * name inside an object that the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.adapter.TagPersonAmpluaIdAdapter

object TypenameFragments : Adapter<GetTagPersonHeaderDataByIdQuery.Amplua> {
    /**
     * The index of each name is the branch it takes in the when below, so 0 is id and 1 is name.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Amplua {
        var id: TagPersonAmpluaID? = null
        var name: GetTagPersonHeaderDataByIdQuery.Name1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The raw JSON value becomes a TagPersonAmpluaID through its own adapter rather
                // than through a plain string adapter.
                0 -> id = TagPersonAmpluaIdAdapter.fromJson(reader, customScalarAdapters)
                // obj() consumes the braces of the nested name object before DefaultValueAdapter11
                // reads its fields.
                1 -> name = DefaultValueAdapter11.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both checks throw, so an object with id but no name fails entirely; after them, both
        // values are passed on as non-null.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")

        return GetTagPersonHeaderDataByIdQuery.Amplua(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Amplua) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Amplua) {
        writer.name("id")
        TagPersonAmpluaIdAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        // name is written through the same obj() wrapper, so it comes out as a nested object,
        // matching how it was read.
        DefaultValueAdapter11.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
