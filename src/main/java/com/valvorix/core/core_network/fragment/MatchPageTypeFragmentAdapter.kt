/*
 * Maps the required type enum of MatchTabFragment to and from JSON through MatchPageTypeAdapter,
 * reading and writing only the fields of an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.MatchPageType
import com.valvorix.core.core_network.type.adapter.MatchPageTypeAdapter

object MatchPageTypeFragmentAdapter : Adapter<MatchTabFragment> {
  private val RESPONSE_KEYS: List<String> = listOf("type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTabFragment {
    var _type: MatchPageType? = null

    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _type = MatchPageTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every MatchTabFragment must carry a type, so if no type key arrived in the object, fromJson
    // throws missingField rather than returning a fragment without one.
    if (_type == null) {
      // assume type for type is 'NonNullType'
      throw missingField(reader, "type")
    }

    return MatchTabFragment(
    type = _type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchTabFragment
  ) {
    writer.name("type")
    MatchPageTypeAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
