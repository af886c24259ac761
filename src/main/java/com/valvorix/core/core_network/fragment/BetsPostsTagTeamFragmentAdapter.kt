/*
 * Parses and writes the team fragment object: id and type as required strings, and tag through
 * BetsPostsTagAdapter, which in turn hands its logo to BetsPostsLogoAdapter. fromJson collects
 * each field into a nullable local and then builds the fragment. toJson writes the same three
 * names in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BetsPostsTagTeamFragmentAdapter : Adapter<BetsPostsTagTeamFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "type", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetsPostsTagTeamFragment {
    var _id: String? = null
    var _type: String? = null
    var _tag: BetsPostsTagTeamFragment.Tag? = null

    // A repeated key overwrites the earlier value, because each branch simply reassigns its local.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _tag = BetsPostsTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If id or type never appeared, missingField throws here. tag may stay null.
    return BetsPostsTagTeamFragment(
      id = _id ?: missingField(reader, "id"),
      type = _type ?: missingField(reader, "type"),
      tag = _tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetsPostsTagTeamFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("tag")
    BetsPostsTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
