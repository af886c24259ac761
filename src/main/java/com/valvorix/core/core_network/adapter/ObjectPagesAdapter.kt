package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SearchQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SearchQuery.Search

object ObjectPagesAdapter : Adapter<Search> {

    private val RESPONSE_KEYS = listOf("objectPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Search {
        var _objectPages: List<SearchQuery.ObjectPage?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Each element is read as an object by SearchResultAdapter and may be null. An
                // empty array gives an empty list, which passes the check below; only an absent
                // key throws.
                0 -> _objectPages = SearchResultAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Search(
            objectPages = _objectPages ?: missingField(reader, "objectPages"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Search) {
        writer.name("objectPages")
        SearchResultAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.objectPages)
    }
}
