/*
 * Converts the TeamPageVariables response data, which needs both a postQueries object and a stat
 * object, between JSON and Kotlin. FeedAdapter6 handles postQueries and FootballAdapter20 handles
 * stat in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamPageVariables

public object PostQueriesStatAdapter : Adapter<TeamPageVariables.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("postQueries", "stat")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamPageVariables.Data {
    var postQueries: TeamPageVariables.PostQueries? = null
    var stat: TeamPageVariables.Stat? = null
    // The two keys may come in either order; each is routed by its index in RESPONSE_NAMES, and a
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> postQueries =
            FeedAdapter6.obj().fromJson(reader, customScalarAdapters)
        1 -> stat = FootballAdapter20.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are checked, postQueries first, so when both are absent the error names
    // postQueries.
    return TeamPageVariables.Data(
      postQueries = postQueries ?: missingField(reader, "postQueries"),
      stat = stat ?: missingField(reader, "stat")
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamPageVariables.Data,
  ) {
    writer.name("postQueries")
    FeedAdapter6.obj().toJson(writer, customScalarAdapters, value.postQueries)
    writer.name("stat")
    FootballAdapter20.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
