package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PageTabsQuery

/**
 * "id" is required. "tabs" may be absent or null, and then it stays null without an error.
 */
internal object IdTabsAdapter : Adapter<PageTabsQuery.Page> {

    private val keys = listOf("id", "tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageTabsQuery.Page {
        var id: String? = null
        var tabs: List<PageTabsQuery.Tab?>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each tab object so its adapter can rewind over it. nullable()
                // on the list accepts a JSON null in place of the whole list.
                1 -> tabs = TypenameContentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PageTabsQuery.Page(
            id = id ?: missingField(reader, "id"),
            tabs = tabs
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageTabsQuery.Page) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("tabs")
        // Uses the same adapter chain as reading, so a null tabs is written as JSON null.
        TypenameContentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tabs)
    }
}
