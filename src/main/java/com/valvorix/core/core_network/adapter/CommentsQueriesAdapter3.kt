/*
 * Converts the data object of the comment thread list query to and from Kotlin, handing its single
 * commentsQueries object to FeedAdapter7. The field is required, so reading fails if it never
 * appears.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentListThreadQuery

object CommentsQueriesAdapter3 : Adapter<CommentListThreadQuery.Data>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListThreadQuery.Data {
      var commentsQueries: CommentListThreadQuery.CommentsQueries? = null
      while (true) {
        // selectName returns 0 for "commentsQueries"; any other result breaks out of the loop, and
        // unlisted keys are skipped along the way.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> commentsQueries = FeedAdapter7.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning. After this check commentsQueries is known to be
      // set and can be passed to the constructor as non-null.
      if (commentsQueries == null) {
        missingField(reader, "commentsQueries")
      }
      return CommentListThreadQuery.Data(
        commentsQueries = commentsQueries
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CommentListThreadQuery.Data) {
      writer.name("commentsQueries")
      FeedAdapter7.obj().toJson(writer, customScalarAdapters, value.commentsQueries)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("commentsQueries")
  }
