/*
 * Handles the Stat_match object of GetMatchShortInfoQuery, which holds a required string id and an
 * optional list of tabs. Each tab goes through TypenameContentAdapter in the chain
 * obj(true).list().nullable(), and writing uses the same chain so that both directions agree.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object IdTabsAdapter : Adapter<GetMatchShortInfoQuery.Stat_match> {

    private val keys = listOf("id", "tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Stat_match {
        var id: String? = null
        var tabs: List<GetMatchShortInfoQuery.Tab>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each tab object so that its adapter may read it more than
                // once. nullable() turns a JSON null into null, and an empty array [] gives an
                // empty list.
                1 -> tabs = TypenameContentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is checked: a response with no tabs key still succeeds, with tabs left null.
        return GetMatchShortInfoQuery.Stat_match(
            id = id ?: missingField(reader, "id"),
            tabs = tabs
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchShortInfoQuery.Stat_match) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("tabs")
        TypenameContentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tabs)
    }
}
