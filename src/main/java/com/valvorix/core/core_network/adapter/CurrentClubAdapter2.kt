/*
 * Converts a Stat_player to and from a JSON object with one key, "currentClub". In both directions
 * the value goes through TeaserAdapter2, wrapped by obj() and nullable(), so reading and writing
 * use the same key and the same adapter chain.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.CurrentClub
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.Stat_player

/**
 * Reads GetPlayerTeaserMatchesQuery.Stat_player, whose only field is a nullable currentClub.
 */
public object CurrentClubAdapter2 : Adapter<GetPlayerTeaserMatchesQuery.Stat_player> {
  private val RESPONSE_NAMES: List<String> = listOf("currentClub")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayerTeaserMatchesQuery.Stat_player {
    // This stays null when the key is absent and also when it holds JSON null, so {} and
    // {"currentClub": null} both give Stat_player(currentClub = null).
    var currentClub: CurrentClub? = null
    while(true) {
      // Index 0 is the only match, and any other result ends the loop. If the key appears twice,
      // the later value replaces the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentClub =
            TeaserAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPlayerTeaserMatchesQuery.Stat_player(
      currentClub = currentClub
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayerTeaserMatchesQuery.Stat_player,
  ) {
    // The key is always written, so a null currentClub comes out as "currentClub": null rather
    // than being left out.
    writer.name("currentClub")
    TeaserAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.currentClub)
  }
}
