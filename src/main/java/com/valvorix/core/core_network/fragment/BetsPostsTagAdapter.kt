/*
 * Reads and writes a tag object that holds one optional logo, and hands the nested object to
 * BetsPostsLogoAdapter. obj() enters and leaves the nested JSON object, and nullable() lets a JSON
 * null become a null logo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BetsPostsTagAdapter : Adapter<BetsPostsTagTeamFragment.Tag> {
  public val RESPONSE_NAMES: List<String> = listOf("logo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetsPostsTagTeamFragment.Tag {
    // No missingField check follows, so an absent logo key and an explicit null both give Tag(logo
    // = null).
    var _logo: BetsPostsTagTeamFragment.Logo? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _logo = BetsPostsLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BetsPostsTagTeamFragment.Tag(
      logo = _logo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetsPostsTagTeamFragment.Tag,
  ) {
    writer.name("logo")
    BetsPostsLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
  }
}
