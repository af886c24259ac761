/*
 * Reads and writes DiscussionCommentsQuery.FetchUserDiscussionsByThreadID. Its one required field,
 * threadInitialComment, is handled by TypedFragmentAdapter3 inside a buffered object wrapper in
 * both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

object ThreadInitialCommentAdapter2 : Adapter<DiscussionCommentsQuery.FetchUserDiscussionsByThreadID> {
  private val RESPONSE_NAMES = listOf<String>("threadInitialComment")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.FetchUserDiscussionsByThreadID {
    var threadInitialComment: DiscussionCommentsQuery.ThreadInitialComment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole nested comment object before TypedFragmentAdapter3 reads it,
        // so the inner adapter can rewind and read that object again. A repeated key replaces the
        // earlier result.
        0 -> threadInitialComment = TypedFragmentAdapter3.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If threadInitialComment never appeared, missingField raises an error naming it instead of
    // returning a value.
    return DiscussionCommentsQuery.FetchUserDiscussionsByThreadID(
        threadInitialComment = threadInitialComment ?: missingField(reader, "threadInitialComment")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscussionCommentsQuery.FetchUserDiscussionsByThreadID,
  ) {
    writer.name("threadInitialComment")
    // Writing uses the same buffered wrapper, so the nested object is emitted under the
    // threadInitialComment key.
    TypedFragmentAdapter3.obj(true).toJson(writer, customScalarAdapters, value.threadInitialComment)
  }
}
