/*
 * Converts the Create object of CreateCommentMutation, which pairs the "__typename" string with
 * CommentFragment fields stored in the same JSON object. fromJson makes two passes over that
 * object: the first collects __typename, and after rewind CommentFragmentAdapter reads the same
 * keys again. toJson writes __typename first and then lets the fragment adapter append its fields
 * to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CreateCommentMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CreateCommentMutation.Create
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

object TypenameCommentFragmentAdapter : Adapter<CreateCommentMutation.Create> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.Create {
        var typename: String? = null

        while (true) {
            // Only "__typename" is selected here; the loop ends on any other result, and the
            // fragment's keys are read in the second pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val commentFragment = CommentFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws if the first pass found no __typename.
        return CreateCommentMutation.Create(
            __typename = typename ?: missingField(reader, "__typename"),
            commentFragment = commentFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommentMutation.Create,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
