/*
 * Reads and writes the paginationInfo object of ClubMainFeedQuery, whose PaginationInfoFragment
 * part applies only to some concrete types. fromJson first finds __typename, then decides from it
 * whether to rewind and parse the fragment, and toJson writes the typename and adds the fragment's
 * fields only when one is held.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.fragment.PaginationInfoFragment
import com.valvorix.core.core_network.fragment.PaginationInfoFragmentAdapter

public object PaginationByPageAdapter2 : Adapter<ClubMainFeedQuery.PaginationInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClubMainFeedQuery.PaginationInfo {
    var __typename: String? = null
    var paginationInfoFragment: PaginationInfoFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the missingField path used elsewhere, an absent __typename throws
    // IllegalStateException here, since the type check below needs it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // The fragment is read only when the typename matches the possible type PaginationByPage, with
    // the false variables and deferred fragment identifiers also passed to the check. For example,
    // __typename PaginationByPage gives a parsed fragment, while any other typename leaves it
    // null.
    if (possibleTypes("PaginationByPage").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      paginationInfoFragment = PaginationInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    return ClubMainFeedQuery.PaginationInfo(
      __typename = __typename,
      paginationInfoFragment = paginationInfoFragment
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClubMainFeedQuery.PaginationInfo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.paginationInfoFragment != null) {
      PaginationInfoFragmentAdapter.toJson(writer, customScalarAdapters,
          value.paginationInfoFragment)
    }
  }
}
