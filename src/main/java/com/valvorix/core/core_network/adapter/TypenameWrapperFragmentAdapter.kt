/*
 * Reads and writes GetMatchTableTabDataQuery.BracketsV2, made of the "__typename" string and a
 * bracket fragment model that LayersAdapter parses from the same object after a rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.fragment.LayersAdapter

// fromJson() / toJson() for [GetMatchTableTabDataQuery.BracketsV2]
object TypenameWrapperFragmentAdapter : Adapter<GetMatchTableTabDataQuery.BracketsV2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.BracketsV2 {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A duplicated __typename key leaves the last value, because each match reassigns
        // typename.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first pass has moved the reader to the end of the object, and rewind() is what lets
    // LayersAdapter read its fields from the top.
    reader.rewind()
    val bracketFragment = LayersAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws if no __typename was seen, so a BracketsV2 is never built with a null
    // type name.
    return GetMatchTableTabDataQuery.BracketsV2(
      __typename = typename ?: missingField(reader, "__typename"),
      bracketFragment = bracketFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchTableTabDataQuery.BracketsV2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // LayersAdapter writes without a name of its own, so its fields land next to __typename in the
    // one object.
    LayersAdapter.toJson(writer, customScalarAdapters, value.bracketFragment)
  }
}
