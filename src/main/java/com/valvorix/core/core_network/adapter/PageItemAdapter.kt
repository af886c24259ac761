/*
 * Converts GetTagTeamHeaderDataByIdQuery.PageItem between JSON and its model. id is a plain
 * string, title is an object handled by DefaultValueAdapter, and extra is an object handled by
 * TagPersonExtraAdapter behind a buffered wrapper. fromJson collects the fields into nullable
 * locals in whatever order they arrive and checks them only once the loop ends. toJson writes them
 * back in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.DefaultValue
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.ItemExtra
/**
 * All three fields of GetTagTeamHeaderDataByIdQuery.PageItem are required, so a response missing any of them fails in fromJson.
 */
internal object PageItemAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.PageItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.PageItem {
        var id: String? = null
        var title: GetTagTeamHeaderDataByIdQuery.DefaultValue? = null
        var extra: GetTagTeamHeaderDataByIdQuery.ItemExtra? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers extra, which lets an inner adapter rewind over it. title uses
                // an unbuffered obj().
                2 -> extra = TagPersonExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run from top to bottom and the first failure throws. So when several fields
        // are missing, the error names id first, then title, then extra.
        return GetTagTeamHeaderDataByIdQuery.PageItem(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.PageItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagPersonExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }

    /**
     * The positions in this list are the indexes matched in fromJson. Reordering the list means
     * reordering those branches too.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "extra")
}
