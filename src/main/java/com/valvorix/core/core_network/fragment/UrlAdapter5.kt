/*
 * Converts BlogShortInfoFragment.ChannelAvatar, whose one required url field goes through
 * AnyAdapter, so it is held as Any rather than as a typed value. fromJson throws through
 * missingField when url never appears. toJson writes the url name followed by whatever AnyAdapter
 * emits for the stored value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UrlAdapter5 : Adapter<BlogShortInfoFragment.ChannelAvatar> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment.ChannelAvatar {
    var url: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BlogShortInfoFragment.ChannelAvatar(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogShortInfoFragment.ChannelAvatar,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
