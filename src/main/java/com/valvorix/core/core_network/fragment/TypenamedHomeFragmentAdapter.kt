/*
 * Internal adapter for MatchLiteTeaserDataFragment.Home. It reads __typename, rewinds, and lets
 * TeamInfoFragmentAdapter2 parse the same object into matchTeamLiteDataFragment, then writes both
 * back into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenamedHomeFragmentAdapter : Adapter<MatchLiteTeaserDataFragment.Home> {
  /**
   * Private, so only this object's fromJson can use these names.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchLiteTeaserDataFragment.Home {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After the scan, the reader sits past __typename. Rewinding lets TeamInfoFragmentAdapter2 see
    // the object from its first key.
    reader.rewind()
    val matchTeamLiteDataFragment = TeamInfoFragmentAdapter2.fromJson(reader, customScalarAdapters)
    return MatchLiteTeaserDataFragment.Home(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchTeamLiteDataFragment = matchTeamLiteDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchLiteTeaserDataFragment.Home,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TeamInfoFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchTeamLiteDataFragment)
  }
}
