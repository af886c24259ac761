/*
 * Reads and writes UserDiscussionsQueries, whose JSON form holds one optional key,
 * "currentUserDiscussions". FeedCountAdapter parses and emits the nested object. Because the field
 * is nullable, an absent key and an explicit null both produce a null property, and serialising a
 * null value writes JSON null under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery.CurrentUserDiscussions
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery.UserDiscussionsQueries

object CurrentUserDiscussionsAdapter: Adapter<UserDiscussionsQueries> {

    /**
     * Index 0 of this list is the only case fromJson matches. Any other selectName result stops
     * the loop.
     */
    private val RESPONSE_NAMES = listOf(
        "currentUserDiscussions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQueries {
        // Defaults to null, so an object without this key still builds a valid result.
        var currentUserDiscussions: CurrentUserDiscussions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object goes through obj().nullable(). With input
                // {"currentUserDiscussions": null} this yields null without calling
                // FeedCountAdapter.
                0 -> currentUserDiscussions = FeedCountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserDiscussionsQueries(
            currentUserDiscussions = currentUserDiscussions
        )
    }

    /**
     * Writes the key first and then the nested value, so the output matches the shape fromJson
     * expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQueries) {
        writer.name("currentUserDiscussions")
        FeedCountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentUserDiscussions)
    }
}
