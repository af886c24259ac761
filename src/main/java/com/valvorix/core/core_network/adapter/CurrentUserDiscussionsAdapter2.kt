/*
 * Converts the object holding currentUserDiscussions to and from
 * CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries. Unlike the required-field
 * adapters, this one accepts both an absent key and a JSON null, so the result may carry a null
 * currentUserDiscussions. The nested object itself is parsed by UnreadDiscussionsCountAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery

object CurrentUserDiscussionsAdapter2 : Adapter<CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries> {
    private val responseNames = listOf("currentUserDiscussions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries {
        var currentUserDiscussions: CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // nullable() sits outside obj(), so a JSON null becomes a null field instead of an
                // attempt to open an object. Since an absent key also leaves the variable null, no
                // missingField check follows the loop.
                0 -> currentUserDiscussions = UnreadDiscussionsCountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries(
            currentUserDiscussions = currentUserDiscussions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries) {
        val userDiscussionsQueries = value
        writer.name("currentUserDiscussions")
        // Writing goes through the same obj().nullable() chain, so a null value is emitted as JSON
        // null and a present one as a braced object.
        UnreadDiscussionsCountAdapter.obj().nullable().toJson(writer, customScalarAdapters, userDiscussionsQueries.currentUserDiscussions)
    }
}
