/*
 * Converts NewsContentFragment.MainPhoto, which holds a required webp value of type Any and
 * optional size metadata that SizeFragmentAdapter parses as a nested object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MainPhotoAdapter : Adapter<NewsContentFragment.MainPhoto> {
  public val RESPONSE_NAMES: List<String> = listOf("webp", "meta")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.MainPhoto {
    var _webp: Any? = null
    var _meta: NewsContentFragment.Meta? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _webp = AnyAdapter.fromJson(reader, customScalarAdapters)
        // meta may be JSON null or absent and becomes null either way, while webp has no such
        // allowance.
        1 -> _meta = SizeFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, {"webp": {...}} with no meta key yields a MainPhoto with meta null, while
    // {"meta": null} alone throws from missingField for webp.
    return NewsContentFragment.MainPhoto(
      webp = _webp ?: missingField(reader, "webp"),
      meta = _meta
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsContentFragment.MainPhoto,
  ) {
    writer.name("webp")
    AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    // meta is always written, as null when value.meta is null.
    writer.name("meta")
    SizeFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
  }
}
