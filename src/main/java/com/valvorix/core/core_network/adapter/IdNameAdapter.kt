/*
 * Reads and writes GetBestPostsQuery.User as a flat object of two required strings, "id" and
 * "name". fromJson accepts the keys in either order, because selectName matches against the whole
 * list. write always emits id before name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery

object IdNameAdapter : Adapter<GetBestPostsQuery.User> {
    private val responseNames = listOf("id", "name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.User) = write(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.User {
        var id: String? = null
        var name: String? = null
        loop@ while(true) {
            // 0 maps to "id" and 1 to "name", following the order in responseNames. A repeated key
            // overwrites the earlier value.
            when(reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each field is checked separately, so an object with only "id" still fails and names
        // "name" as the missing field.
        return GetBestPostsQuery.User(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
