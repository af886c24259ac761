/*
 * Converts MiddleMessages of GetChatMessagesByAnchorIdQuery to and from JSON, pairing a required
 * list of items with an optional pagination object. fromJson fills both fields from a single
 * selectName loop, in whatever order the keys arrive, and then checks that items was present.
 * write emits items first and pagination second, each through a buffered object adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

object ItemsPaginationAdapter :
    com.apollographql.apollo.api.Adapter<GetChatMessagesByAnchorIdQuery.MiddleMessages> {

    private val RESPONSE_NAMES =
        listOf("items", "pagination")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: GetChatMessagesByAnchorIdQuery.MiddleMessages
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): GetChatMessagesByAnchorIdQuery.MiddleMessages {
        var items: List<GetChatMessagesByAnchorIdQuery.Item>? = null
        var pagination: GetChatMessagesByAnchorIdQuery.Pagination? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() parses a JSON array and applies the buffered object adapter to every
                // element. An empty array gives an empty list, which still counts as present.
                0 -> items = TypenameFragmentAdapter26.obj(
                    true
                ).list().fromJson(reader, customScalarAdapters)
                // pagination is nullable, so both a JSON null and a missing key leave it null
                // without error.
                1 -> pagination = PaginationByCursorTypenameAdapter.obj(
                    true
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only items is enforced here: missingField throws if it never appeared.
        return GetChatMessagesByAnchorIdQuery.MiddleMessages(
            items =
            items ?: com.apollographql.apollo.api.missingField(reader, "items"),
            pagination = pagination
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: GetChatMessagesByAnchorIdQuery.MiddleMessages
    ) {
        writer.name("items")
        TypenameFragmentAdapter26.obj(
            true
        ).list().toJson(writer, customScalarAdapters, value.items)
        writer.name("pagination")
        PaginationByCursorTypenameAdapter.obj(
            true
        ).nullable().toJson(writer, customScalarAdapters, value.pagination)
    }
}
