/*
 * Converts the current-user feed object, whose one required field, items, is a JSON array of
 * objects each parsed by IdAdapter12. fromJson reads the array in a selectName loop and throws via
 * missingField if no items key was seen. An empty array still counts as present and gives an empty
 * list. toJson writes the items key and the whole list through the same list adapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.CurrentUserFeed

object ItemsAdapter2 : Adapter<CurrentUserFeed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserFeed {
        var items: List<GetCurrentUserHasPostsQuery.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads each array element through obj(), which opens and closes that
                // element's object around IdAdapter12.
                0 -> items = IdAdapter12.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (items == null) missingField(reader, "items")
        return CurrentUserFeed(
            items = items
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentUserFeed
    ) {
        writer.name("items")
        IdAdapter12.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    private val RESPONSE_NAMES = listOf("items")
}
