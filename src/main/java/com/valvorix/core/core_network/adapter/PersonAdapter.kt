/*
 * Maps the Person object of GetTagTeamHeaderDataByIdQuery to and from JSON: three required
 * strings, id, name and lastName, plus an optional nested tag read through PageItemAdapter.
 * fromJson collects the fields in any order, then checks each required field in turn before
 * building Person. toJson writes all four keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object PersonAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Person> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Person {
        var id: String? = null
        var name: String? = null
        var lastName: String? = null
        var tag: GetTagTeamHeaderDataByIdQuery.PageItem? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag is wrapped in nullable(), so leaving it out or sending null gives a Person
                // with a null tag rather than an error.
                3 -> tag = PageItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in the order id, name, lastName, so for {"tag":null} the error names id
        // even though all three are absent.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (lastName == null) {
            missingField(reader, "lastName")
        }
        return GetTagTeamHeaderDataByIdQuery.Person(
            id = id,
            name = name,
            lastName = lastName,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Person) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("tag")
        // tag is written even when null, so the output always carries all four keys.
        PageItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

    }

    /**
     * Positions 0 to 3 must match the when branches, so reordering this list alone would store
     * values in the wrong fields.
     */
    private val FIELD_NAMES = listOf("id", "name", "lastName", "tag")
}
