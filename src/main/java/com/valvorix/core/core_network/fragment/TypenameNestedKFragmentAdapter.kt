/*
 * Converts TagInfoFragment.TagInfo between JSON and its two parts. __typename is read in a first
 * pass, and wrapperData is parsed by WrapperAdapter from the same object after the reader is
 * rewound. __typename is required. toJson writes it and then appends WrapperAdapter's output to
 * the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameNestedKFragmentAdapter : Adapter<TagInfoFragment.TagInfo> {
  private val RESPONSE_KEYS: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagInfoFragment.TagInfo {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The rewind above must come first, because without it WrapperAdapter would start after the
    // keys the first pass already consumed instead of at the object's first key.
    val wrapperData = WrapperAdapter.fromJson(reader, customScalarAdapters)
    if (_typename == null) {
      // assume type for typename is 'NonNullType'
      throw missingField(reader, "__typename")
    }

    return TagInfoFragment.TagInfo(
    __typename = _typename,
    wrapperData = wrapperData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagInfoFragment.TagInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    WrapperAdapter.toJson(writer, customScalarAdapters, value.wrapperData)
  }
}
