/*
 * Builds DiscussionCommentsQuery.ThreadInitialComment from a JSON object that carries both
 * __typename and the fields of a comment fragment. __typename is read in a first pass, then the
 * reader is rewound and CommentFragmentAdapter reads the same object. Serialization writes both
 * parts into one object with no braces of its own, so the caller supplies them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

object TypedFragmentAdapter3 : Adapter<DiscussionCommentsQuery.ThreadInitialComment> {
    private val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.ThreadInitialComment {
        var typename: String? = null
        // The first pass matches only __typename and runs until selectName returns -1, which puts
        // the reader past every key of the object.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // Because rewind went back to the object's start, CommentFragmentAdapter sees every key,
        // including __typename. Rewind works only on a reader that can go back, such as one
        // produced by buffering with obj(true).
        val commentFragment = CommentFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs after the fragment has been parsed. An object with no __typename
        // therefore still throws here, after CommentFragmentAdapter has read it.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return DiscussionCommentsQuery.ThreadInitialComment(
            __typename = typename,
            commentFragment = commentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionCommentsQuery.ThreadInitialComment
    ) {
        val threadInitialComment = value
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, threadInitialComment.__typename)
        // CommentFragmentAdapter writes its fields straight after __typename into the same open
        // object, so the output is one flat object, not a nested one.
        CommentFragmentAdapter.toJson(writer, customScalarAdapters, threadInitialComment.commentFragment)
    }

}
