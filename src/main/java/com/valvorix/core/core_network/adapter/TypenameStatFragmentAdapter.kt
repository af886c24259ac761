/*
 * Reads and writes GetMatchesBySeasonsIdPagedQuery.List, an item with "__typename" and a fragment
 * model parsed by NextMatchFragmentAdapter, the same adapter that GetPlayerTeaserMatchesQuery.Last
 * uses. The first pass keeps only __typename. After a rewind, the fragment adapter reads the same
 * object from the start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

// fromJson() / toJson() for [GetMatchesBySeasonsIdPagedQuery.List]
object TypenameStatFragmentAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.List> {
  /**
   * Names not in this list are skipped on the first pass. A reply such as
   * {"__typename":"M","id":"7"} gives typename "M" here and leaves "id" for the fragment's pass.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesBySeasonsIdPagedQuery.List {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename is checked only after the fragment is built, so an absent __typename still costs a
    // full fragment parse before missingField throws.
    return GetMatchesBySeasonsIdPagedQuery.List(
      __typename = typename ?: missingField(reader, "__typename"),matchShortDataFragment = matchShortDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchesBySeasonsIdPagedQuery.List) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writing mirrors reading: __typename comes first, then the fragment's fields are written into
    // the same object.
    NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
