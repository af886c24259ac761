/*
 * Converts a FeedQuery to and from JSON as an object holding one member, feedPAL, which is
 * delegated to PaginatedItemsAdapter2 through obj() and nullable(). toJson writes into an object
 * the caller has opened. fromJson returns once selectName stops reporting index 0, so a missing or
 * null feedPAL gives FeedQuery(feedPAL = null) rather than an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FeedPalQuery.FeedPAL
import com.valvorix.core.core_network.FeedPalQuery.FeedQuery

object FeedPalAdapter2 : Adapter<FeedQuery> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "feedPAL",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeedQuery,
  ) {
    writer.name("feedPAL")
    PaginatedItemsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.feedPAL)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery {
    var feedPAL: FeedPAL? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> feedPAL = PaginatedItemsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FeedQuery(
      feedPAL = feedPAL
    )
  }
}
