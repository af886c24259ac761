/*
 * Converts the list block of a structured body between JSON and BodyListBlock. fromJson collects
 * the three keys in whatever order they arrive and only then builds the block, rejecting it if any
 * key is absent. writeValue emits them in a fixed order (type, style, items), using the two enum
 * adapters and the element adapter for each entry.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.BodyListBlock
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.Elements
import com.valvorix.core.core_network.type.BodyListStyle
import com.valvorix.core.core_network.type.BodyListType
import com.valvorix.core.core_network.type.adapter.BodyListStyleAdapter
import com.valvorix.core.core_network.type.adapter.BodyListTypeAdapter

object BodyListBlockAdapter : Adapter<BodyListBlock> {
  /**
   * selectName returns an index into this list, so its order must match the when branches below:
   * type is 0, style 1, items 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "type",
    "style",
    "items"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyListBlock,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyListBlock {
    var type: BodyListType? = null
    var style: BodyListStyle? = null
    var items: List<Elements>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = BodyListTypeAdapter.fromJson(reader, customScalarAdapters)
        1 -> style = BodyListStyleAdapter.fromJson(reader, customScalarAdapters)
        // Neither the list nor its elements are wrapped in nullable(). An empty array still gives
        // an empty list, which passes the check below because only null triggers missingField.
        2 -> items = ElementsAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The checks run after the loop, so key order in the JSON does not matter. Any field still
    // null makes missingField throw with that key's name.
    return BodyListBlock(
      type = type
        ?: missingField(reader, "type"),
      style = style
        ?: missingField(reader, "style"),
      items = items
        ?: missingField(reader, "items")
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyListBlock,
  ) {
    writer.name("type")
    BodyListTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("style")
    BodyListStyleAdapter.toJson(writer, customScalarAdapters, value.style)
    writer.name("items")
    ElementsAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
  }

}
