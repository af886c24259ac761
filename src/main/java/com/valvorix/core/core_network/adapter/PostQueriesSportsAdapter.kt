/*
 * Reads and writes PostsFeedWithSportsQuery.Data. It has two required fields that come from
 * separate adapters: postQueries through FeedAdapter5 and sports through
 * TypenameWithLhFragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedWithSportsQuery

object PostQueriesSportsAdapter : com.apollographql.apollo.api.Adapter<PostsFeedWithSportsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("postQueries", "sports")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.PostsFeedWithSportsQuery.Data {
    var postQueries: com.valvorix.core.core_network.PostsFeedWithSportsQuery.PostQueries?  = null
    var sports: com.valvorix.core.core_network.PostsFeedWithSportsQuery.Sports?  = null

    // selectName returns the key's index in RESPONSE_NAMES: 0 for postQueries and 1 for sports.
    // The two keys may therefore arrive in either order, and any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> postQueries =
            FeedAdapter5.obj().fromJson(reader, customScalarAdapters) 
        // Only sports is buffered with obj(true), so only that nested object can be rewound and
        // read again by its adapter.
        1 -> sports =
            TypenameWithLhFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    // Each field is checked on its own. An absent sports key makes missingField throw even when
    // postQueries was read.
    return com.valvorix.core.core_network.PostsFeedWithSportsQuery.Data(postQueries = postQueries
        ?: missingField(reader, "postQueries"),
        sports = sports ?: missingField(reader, "sports"))
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.PostsFeedWithSportsQuery.Data
  ) {
    // The fields are written in RESPONSE_NAMES order, postQueries first and then sports.
    writer.name("postQueries")
    FeedAdapter5.obj().toJson(writer, customScalarAdapters, value.postQueries)
    writer.name("sports")
    TypenameWithLhFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.sports)
  }
}
