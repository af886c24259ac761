/*
 * Reads and writes CurrentUserDiscussionsQuery.ThreadInitialComment, which pairs the object's
 * __typename with a comment fragment parsed from the same JSON object. fromJson makes two passes
 * over one object: first it collects __typename, then it rewinds and lets CommentFragmentAdapter
 * read the fields again. write mirrors this by emitting __typename and then the fragment's own
 * fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

object ThreadInitialCommentAdapter: Adapter<CurrentUserDiscussionsQuery.ThreadInitialComment> {
    private val responseNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.ThreadInitialComment) = write(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsQuery.ThreadInitialComment {
        var typename: String? = null
        loop@ while(true) {
            when(reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind returns to the start of the current object. This works only when the reader has
        // buffered that object, as obj(true) does.
        reader.rewind()
        val commentFragment =
            CommentFragmentAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        // The typename check comes after the fragment read, so a missing __typename is reported
        // only once the fragment has been parsed.
        return CurrentUserDiscussionsQuery.ThreadInitialComment(
            __typename = typename ?: missingField(reader, "__typename"),
            commentFragment = commentFragment
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.ThreadInitialComment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommentFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.commentFragment
        )
    }
}
