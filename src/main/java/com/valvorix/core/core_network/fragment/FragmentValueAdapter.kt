/*
 * Reads and writes a team's lastFive list, delegating each element to TypedFragmentAdapter through
 * a buffered object wrapper inside a nullable list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object FragmentValueAdapter : Adapter<TeamLastFiveFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("lastFive")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamLastFiveFragment {
    var _lastFive: List<TeamLastFiveFragment.TypedFragment>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // With nullable() outside list(), a JSON null gives a null list, while each element inside
        // the list must be an object.
        0 -> _lastFive = TypedFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // lastFive is not passed to missingField, so an object without this key still parses and gives
    // a null list.
    return TeamLastFiveFragment(
      lastFive = _lastFive
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamLastFiveFragment,
  ) {
    writer.name("lastFive")
    // A null list is written as "lastFive": null rather than leaving the key out.
    TypedFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
  }
}
