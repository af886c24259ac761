/*
 * Parses an ItemWithFragment of MatchShortDataQuery by reading __typename first and then giving
 * the whole object again to NextMatchFragmentAdapter, which builds the fragment value. The caller
 * must pass a reader that can rewind, such as one buffered by obj(true). Writing reverses this,
 * with __typename first and then the fragment's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MatchShortDataQuery.ItemWithFragment
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

public object ItemWithFragmentAdapter : Adapter<ItemWithFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemWithFragment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is picked up here. Every other key is skipped on this pass and left for
        // the fragment after the rewind.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start.
    reader.rewind()
    val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
    // For input {"__typename":"Match", …}, typename becomes "Match". Without that key,
    // missingField throws, but only after the fragment has already been parsed.
    return ItemWithFragment(
      typename = typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = matchShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemWithFragment
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemWithFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    NextMatchFragmentAdapter.toJson(writer, customScalarAdapters,
        value.matchShortDataFragment)
  }
}
