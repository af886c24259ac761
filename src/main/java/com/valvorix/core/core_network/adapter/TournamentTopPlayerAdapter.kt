/*
 * Parses GetTournamentTopPlayersStatsQuery.Player in two passes over one JSON object. The first
 * pass finds __typename, and the second lets AttributeItemsAdapter read the whole object for the
 * fragment. Writing adds __typename and then the fragment's fields to the same object. A Player
 * needs both __typename and the fragment result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.AttributeItemsAdapter
import com.apollographql.apollo.api.StringAdapter

object TournamentTopPlayerAdapter : Adapter<GetTournamentTopPlayersStatsQuery.Player> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Player {
    var typename: String? = null
    loop@ while (true) {
      // Only __typename is in RESPONSE_NAMES, so reading stops at the first key that is not
      // __typename, or at the end of the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again to parse the fragment fields
    reader.rewind()
    // After the rewind AttributeItemsAdapter starts at this object's first key. It can read every
    // field, even ones the loop above stopped before.
    val playersStatFragment = AttributeItemsAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws when __typename never appeared, even if the fragment pass succeeded.
    return GetTournamentTopPlayersStatsQuery.Player(
      __typename = typename ?: missingField(reader, "__typename"),
      playersStatFragment = playersStatFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentTopPlayersStatsQuery.Player) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written before this call, so the fragment's fields go into the object that holds
    // __typename, not under a nested key.
    AttributeItemsAdapter.toJson(writer, customScalarAdapters,
        value.playersStatFragment)
  }
}
