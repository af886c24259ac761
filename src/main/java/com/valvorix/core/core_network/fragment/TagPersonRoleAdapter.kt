/*
 * Converts a tag person role between JSON and BestPostsTagsFragment.TagPersonRole, whose only
 * field is id; reading and writing the id value itself is left to TagPersonRoleIdAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.adapter.TagPersonRoleIdAdapter

object TagPersonRoleAdapter :
  Adapter<BestPostsTagsFragment.TagPersonRole> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BestPostsTagsFragment.TagPersonRole {
    var id: TagPersonRoleID? = null

    // The loop stops at the first result other than 0, and a repeated id keeps the last value
    // read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = TagPersonRoleIdAdapter.fromJson(
          reader, customScalarAdapters
        )
        else -> break@loop
      }
    }
    // If no id was read, missingField throws, so a TagPersonRole never exists without an id.
    return BestPostsTagsFragment.TagPersonRole(
      id = id ?: missingField(
        reader, "id"
      )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BestPostsTagsFragment.TagPersonRole,
  ) {
    // Only id is written, matching the single name accepted on read.
    writer.name("id")
    TagPersonRoleIdAdapter.toJson(
      writer, customScalarAdapters, value.id
    )
  }
}
