/*
 * Reads and writes GetTeamInformationQuery.TypenameFragmentValue, which pairs the object's
 * __typename with a ClubsFragment built from the same JSON object. fromJson first scans only for
 * __typename, then rewinds and lets ClubsFragmentAdapter read the whole object again, so the
 * reader must support rewind. toJson writes __typename and then lets the fragment adapter add its
 * fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.fragment.ClubsFragmentAdapter

internal object TypenameFragmentAdapter38 : Adapter<GetTeamInformationQuery.TypenameFragmentValue> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.TypenameFragmentValue {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.TypenameFragmentAdapter38.RESPONSE_NAMES)) {
        // Only __typename is collected in this pass; ClubsFragmentAdapter reads the other fields
        // later.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields are read from the same object again
    reader.rewind()
    val clubsFragment = ClubsFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The __typename check runs after the fragment is parsed, so an object missing its type name
    // still fails, but only after a full fragment read.
    return GetTeamInformationQuery.TypenameFragmentValue(
      __typename = __typename ?: missingField(reader, "__typename"),
      recommendationListClubsFragment = clubsFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeamInformationQuery.TypenameFragmentValue,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name call comes before this, so the fragment's fields are written flat beside
    // __typename rather than under a nested key.
    ClubsFragmentAdapter.toJson(writer, customScalarAdapters, value.recommendationListClubsFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
