/*
 * Converts DiscussionReadCommentsMutation data between JSON and its Data object, whose single
 * field userDiscussionsMutations is optional. SetUserDiscussionReadAdapter, wrapped by obj() and
 * nullable(), reads and writes the nested object in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

object UserDiscussionsMutationsAdapter :
    Adapter<DiscussionReadCommentsMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DiscussionReadCommentsMutation.Data {
        var _userDiscussionsMutations: DiscussionReadCommentsMutation.UserDiscussionsMutations? =
            null
        // Reads until selectName returns something other than 0. If the key never appears or holds
        // null, the field stays null and no error is raised.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _userDiscussionsMutations = SetUserDiscussionReadAdapter.obj()
                    .nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return DiscussionReadCommentsMutation.Data(
            userDiscussionsMutations = _userDiscussionsMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionReadCommentsMutation.Data,
    ) {
        // The key is written even when the value is null, as a JSON null.
        writer.name("userDiscussionsMutations")
        SetUserDiscussionReadAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.userDiscussionsMutations)
    }

    private val RESPONSE_NAMES = listOf("userDiscussionsMutations")
}
