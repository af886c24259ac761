/*
 * Converts the Tag of the short tournament list query, a single JSON object holding __typename and
 * the fields read by PageInfoAdapter. fromJson first picks out __typename, then rewinds so
 * PageInfoAdapter can read the same object from its start; toJson writes __typename and then the
 * fragment keys into the object the caller opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.fragment.PageInfoAdapter

public object TypenameFragmentWrapperAdapter3 : Adapter<GetShortTournamentListByCountryIdQuery.Tag> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.Tag {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val _tagTournamentInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

    // The Kotlin property is typename, but the JSON key and the name reported by missingField are
    // __typename.
    return GetShortTournamentListByCountryIdQuery.Tag(
      typename = _typename ?: missingField(reader, "__typename"),
      tagTournamentInfoFragment = _tagTournamentInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetShortTournamentListByCountryIdQuery.Tag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
  }
}
