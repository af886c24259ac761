/*
 * Reads and writes the OnPost part of DiscussionMainInfoQuery, made of a required id string and an
 * optional postTitle object parsed by DefaultValueAdapter26. Field names are matched by index into
 * RESPONSE_NAMES, so the list order and the branch numbers must change together.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PostTitleItemAdapter : Adapter<DiscussionMainInfoQuery.OnPost> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "postTitle"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.OnPost {
    var id: String? = null
    var postTitle: DiscussionMainInfoQuery.PostTitle? = null
    while (true) {
      // Keys may arrive in any order, for example postTitle before id. Each selectName call
      // returns the matching index, and the loop ends at -1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> postTitle = DefaultValueAdapter26.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id must be present or missingField throws. postTitle stays null when it is absent or JSON
    // null.
    return DiscussionMainInfoQuery.OnPost(
      id = id ?: missingField(reader, "id"),
      postTitle = postTitle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscussionMainInfoQuery.OnPost
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscussionMainInfoQuery.OnPost
  ) {
    // Fields are written in a fixed order, id then postTitle, and a null postTitle is written as
    // null rather than omitted.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("postTitle")
    DefaultValueAdapter26.obj().nullable().toJson(writer, customScalarAdapters, value.postTitle)
  }
}
