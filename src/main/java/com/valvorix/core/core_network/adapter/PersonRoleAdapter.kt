/*
 * Maps a person's role in GetTagPersonHeaderDataByIdQuery: a required TagPersonRoleID read by
 * TagPersonRoleIdAdapter and a required name object read by PersonRoleNameAdapter. fromJson fills
 * both from the field loop in whatever order the keys arrive and throws if either is absent.
 * toJson always writes id, then name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.adapter.TagPersonRoleIdAdapter

object PersonRoleAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Role> {
    /**
     * Each name's position here is the index that the when branches below match, so reordering
     * this list means reordering those branches.
     */
    private val RESPONSE_NAMES = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Role {
        var id: TagPersonRoleID? = null
        var name: GetTagPersonHeaderDataByIdQuery.Name? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = TagPersonRoleIdAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = PersonRoleNameAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missing field throws on its own; if both are absent, the throw names "id", because
        // the arguments are evaluated in order.
        return GetTagPersonHeaderDataByIdQuery.Role(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Role) {
        writer.name("id")
        TagPersonRoleIdAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        PersonRoleNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
