/*
 * Parses NewsByIdQuery.Match in two passes over the same JSON object. The first pass picks out
 * __typename, and the second gives the whole object to MatchDataFragmentAdapter. Writing reverses
 * this: __typename comes first, and the fragment's fields follow in the same object. Both
 * __typename and the fragment result are required to build a Match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.fragment.MatchDataFragmentAdapter
import com.apollographql.apollo.api.StringAdapter

object NewsMatchAdapter : Adapter<NewsByIdQuery.Match> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsByIdQuery.Match {
    var typename: String? = null
    loop@ while (true) {
      // Only __typename is matched here. Reading stops at the first key that is not in
      // RESPONSE_NAMES, and the fragment pass below picks up the object's other fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again to parse the fragment fields
    reader.rewind()
    // After the rewind the fragment adapter starts again at the first key of this object, so it
    // sees every field, including __typename.
    val matchContentDataFragment = MatchDataFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    return NewsByIdQuery.Match(
      __typename = typename ?: missingField(reader, "__typename"),
      matchContentDataFragment = matchContentDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsByIdQuery.Match) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written before this call, so the fragment's fields go straight into the object
    // that already holds __typename, not into a nested object.
    MatchDataFragmentAdapter.toJson(writer, customScalarAdapters,
        value.matchContentDataFragment)
  }
}
