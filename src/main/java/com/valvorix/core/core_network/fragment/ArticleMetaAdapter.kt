/*
 * Converts the height and width of an article photo between JSON and ArticleFragment.Meta,
 * accepting the keys in any order and requiring both.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ArticleMetaAdapter : Adapter<ArticleFragment.Meta> {
  /**
   * The index of a name in this list is what selectName returns, so 0 means height and 1 means
   * width.
   */
  public val RESPONSE_NAMES: List<String> = listOf("height", "width")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.Meta {
    var _height: Int? = null
    var _width: Int? = null

    // For {"width":1280,"height":720}, selectName yields 1 and then 0, and a result outside the
    // list ends the loop, giving Meta(height 720, width 1280).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either key never appears, its variable stays null and missingField throws instead of
    // returning a Meta.
    return ArticleFragment.Meta(
      height = _height ?: missingField(reader, "height"),
      width = _width ?: missingField(reader, "width")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleFragment.Meta,
  ) {
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
  }
}
