/*
 * Converts the data of a comment-creation mutation between JSON and its Data object, whose single
 * field commentsMutations is nullable. Reading and writing both hand the nested object to
 * CreateAdapter, wrapped by obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CreateCommentMutation

object CommentsMutationsAdapter4 : Adapter<CreateCommentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.Data {
        var _commentsMutations: CreateCommentMutation.CommentsMutations? = null
        // The loop runs until selectName gives anything other than 0. A missing key leaves the
        // field null, and a repeated key keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _commentsMutations = CreateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateCommentMutation.Data(
            commentsMutations = _commentsMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.Data) {
        writer.name("commentsMutations")
        CreateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }

    private val RESPONSE_NAMES = listOf("commentsMutations")
}
