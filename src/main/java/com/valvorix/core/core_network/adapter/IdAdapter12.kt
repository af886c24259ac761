package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.Item

object IdAdapter12 : a<Item> {
    private val RESPONSE_NAMES = listOf("id")

    override fun a(reader: JsonReader, customScalarAdapters: p): GetCurrentUserHasPostsQuery.Item {
        var id: String? = null
        while (reader.t0(RESPONSE_NAMES) == 0) {
            // The non-null cast fails on a null id. A repeated key keeps its last value.
            id = b.a_4.a(reader, customScalarAdapters) as String
        }
        // id is required, so an absent key goes to the fallback call with the name "id".
        return Item(id = id ?: com.apollographql.apollo.api.f.a(reader, "id"))
    }

    override fun b(writer: f, customScalarAdapters: p, value: GetCurrentUserHasPostsQuery.Item) {
        writeId(writer, customScalarAdapters, value)
    }

    fun writeId(writer: f, customScalarAdapters: p, value: GetCurrentUserHasPostsQuery.Item) {
        writer.C("id")
        b.a_4.b(writer, customScalarAdapters, value.id)
    }
}
