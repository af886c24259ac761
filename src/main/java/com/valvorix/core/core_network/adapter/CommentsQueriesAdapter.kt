/*
 * Reads and writes the DiscussionCommentsQuery response data, made of a required commentsQueries
 * object and an optional userDiscussionsQueries object. Each key is delegated to its own object
 * adapter, FeedListAdapter or FetchUserDiscussionsByThreadIdsAdapter2, in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

public object CommentsQueriesAdapter : Adapter<DiscussionCommentsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("commentsQueries", "userDiscussionsQueries")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscussionCommentsQuery.Data {
    var commentsQueries: DiscussionCommentsQuery.CommentsQueries? = null
    var userDiscussionsQueries: DiscussionCommentsQuery.UserDiscussionsQueries? = null
    // Keys may arrive in any order; each selectName result routes the value to its slot, and a
    // repeated key overwrites the earlier value. The loop ends once selectName reports no further
    // listed name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commentsQueries =
            FeedListAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> userDiscussionsQueries =
            FetchUserDiscussionsByThreadIdsAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only commentsQueries is checked here: if it never appeared, the read fails through
    // missingField naming that key, while a missing userDiscussionsQueries simply stays null.
    return DiscussionCommentsQuery.Data(
      commentsQueries = commentsQueries ?: missingField(reader, "commentsQueries"),
      userDiscussionsQueries = userDiscussionsQueries
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscussionCommentsQuery.Data,
  ) {
    writer.name("commentsQueries")
    FeedListAdapter.obj().toJson(writer, customScalarAdapters,
        value.commentsQueries)
    writer.name("userDiscussionsQueries")
    FetchUserDiscussionsByThreadIdsAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.userDiscussionsQueries)
  }
}
