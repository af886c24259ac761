/*
 * Maps a venue object between JSON and MatchContentDataFragment.Venue. fromJson collects fields in
 * any order into nullable locals, rejects a missing id or name, then builds the Venue; toJson
 * writes id, name and tag in that order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter for MatchContentDataFragment.Venue. Id and name are required strings; tag is an
 * optional object decoded by IdLogoTitleAdapter.
 */
public object IdNameTagFragmentAdapter : com.apollographql.apollo.api.Adapter<MatchContentDataFragment.Venue> {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering this list
   * changes which adapter reads which field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "tag")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      MatchContentDataFragment.Venue {
    var id: String? = null

    var name: String? = null

    var tag: MatchContentDataFragment.Tag? = null

    // selectName gives 0 to 2 for a known name and anything else ends the loop; for
    // {"name":"Park","id":"7"} branch 1 runs, then branch 0, then the loop breaks.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tag =
            IdLogoTitleAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so id and name are non-null when the Venue is built below.
    if (id == null) {
      com.apollographql.apollo.api.missingField(reader, "id")
    }

    if (name == null) {
      com.apollographql.apollo.api.missingField(reader, "name")
    }

    return MatchContentDataFragment.Venue(
            id = id,
            name = name,
            tag = tag
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: MatchContentDataFragment.Venue
  ) {
    writer.name("id")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("tag")
    IdLogoTitleAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.tag)
  }
}
