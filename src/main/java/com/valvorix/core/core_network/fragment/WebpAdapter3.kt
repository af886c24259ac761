/*
 * Converts PostContentFeedFragment.MainPhoto, which holds one required webp field typed as Any and
 * passed through AnyAdapter in both directions. fromJson scans the object for webp, and any other
 * selectName result ends the loop. MainPhoto is built only if webp was found; otherwise
 * missingField throws.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object WebpAdapter3 : Adapter<PostContentFeedFragment.MainPhoto> {
  private val RESPONSE_NAMES: List<String> = listOf("webp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.MainPhoto {
    var webp: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostContentFeedFragment.MainPhoto(
      webp = webp ?: missingField(reader, "webp")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostContentFeedFragment.MainPhoto,
  ) {
    writer.name("webp")
    AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
  }
}
