/*
 * Maps TeamPageVariables.Data to and from JSON as an object with one optional member, feed, whose
 * contents FragmentTypenameWrapperAdapter handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamPageVariables

object FeedAdapter6 : Adapter<TeamPageVariables.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "feed",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamPageVariables.Data,
  ) {
    writer.name("feed")
    // obj(true) buffers the feed object so the inner adapter can read it more than once.
    // nullable() sits outside it, so a JSON null is written or read as null without reaching the
    // inner adapter.
    FragmentTypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPageVariables.Data {
    var feed: TeamPageVariables.Feed? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> feed = FragmentTypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TeamPageVariables.Data(
      feed = feed
    )
  }
}
