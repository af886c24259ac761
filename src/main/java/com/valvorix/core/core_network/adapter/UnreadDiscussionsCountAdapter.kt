/*
 * Maps CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions to and from JSON. Its
 * single required integer, unreadDiscussionsCount, is read and written with IntAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery

object UnreadDiscussionsCountAdapter : com.apollographql.apollo.api.Adapter<CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions> {
  private val RESPONSE_NAMES: List<String> = listOf("unreadDiscussionsCount")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions {
    var unreadDiscussionsCount: Int?  = null

    // The loop keeps reading while selectName returns 0 and exits on any other result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For {"unreadDiscussionsCount": 3}, IntAdapter reads 3 here.
        0 -> unreadDiscussionsCount =
            com.apollographql.apollo.api.IntAdapter.fromJson(reader,
                customScalarAdapters) 
        else -> break
      }
    }
    // There is no default count: if the key never appeared, missingField throws instead of
    // returning 0.
    return com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions(unreadDiscussionsCount =
        unreadDiscussionsCount ?: missingField(reader, "unreadDiscussionsCount"))
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions
  ) {
    writer.name("unreadDiscussionsCount")
    // The count is written as a JSON number under the same key that fromJson selects.
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.unreadDiscussionsCount)
  }
}
