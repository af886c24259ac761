/*
 * Converts the data object of the posts-by-user query, whose only field, postQueries, is handed to
 * FeedAdapter9. The field is required on read and always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsByUserIdQuery

object PostQueriesAdapter4 : Adapter<PostsByUserIdQuery.Data>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.Data {
      var postQueries: PostsByUserIdQuery.PostQueries? = null
      while (true) {
        // selectName yields 0 only for "postQueries"; anything else ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes FeedAdapter9 read the nested object between its begin and end markers.
          0 -> postQueries = FeedAdapter9.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, leaving postQueries non-null past this
      // point.
      if (postQueries == null) {
        missingField(reader, "postQueries")
      }
      return PostsByUserIdQuery.Data(
        postQueries = postQueries
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostsByUserIdQuery.Data) {
      writer.name("postQueries")
      FeedAdapter9.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("postQueries")
  }
