/*
 * Reads and writes PostsByIdQuery.Data. Its required "postQueries" object is parsed by
 * GetWrapperAdapter inside an object wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsByIdQuery

object PostQueriesAdapter3 : com.apollographql.apollo.api.Adapter<PostsByIdQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("postQueries")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PostsByIdQuery.Data {
    var postQueries: PostsByIdQuery.PostQueries?  = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the only match; any other selectName result leaves the loop.
        0 -> postQueries =
            GetWrapperAdapter.obj().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    // A null postQueries means the key was missing, and missingField throws instead of returning
    // partial data.
    return PostsByIdQuery.Data(postQueries = postQueries ?: missingField(reader, "postQueries"))
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: PostsByIdQuery.Data
  ) {
    writer.name("postQueries")
    // The name is written before the value so the result mirrors the key that fromJson selects.
    GetWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
  }
}
