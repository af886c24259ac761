/*
 * Maps the SeasonWithTournament object of GetPlayerSeasonsForStatQuery: a required string id and a
 * required tournament object read by NamedTagAdapter2 through obj(). fromJson fills the two fields
 * in whatever order they arrive and checks them only after the loop. toJson writes id first, then
 * tournament.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

@Suppress("DEPRECATED_IDENTITY_EQUALS")
object MatchIdTournamentAdapter : com.apollographql.apollo.api.Adapter<GetPlayerSeasonsForStatQuery.SeasonWithTournament> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPlayerSeasonsForStatQuery.SeasonWithTournament {
    var id: String? = null
    var tournament: GetPlayerSeasonsForStatQuery.Tournament? = null
    loop@ while (true) {
      // selectName returns a position in RESPONSE_NAMES, so 0 is id and 1 is tournament, and any
      // other result ends the loop. A name selected twice keeps its last value, because each
      // branch simply overwrites.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> tournament = NamedTagAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are checked only after the object has been consumed. If both are missing, id is
    // tested first and is the one reported by missingField.
    return GetPlayerSeasonsForStatQuery.SeasonWithTournament(
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
      tournament = tournament ?: com.apollographql.apollo.api.missingField(reader, "tournament")
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: GetPlayerSeasonsForStatQuery.SeasonWithTournament) {
    writer.name("id")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("tournament")
    NamedTagAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
  }

  /**
   * The order of this list fixes the indexes used in fromJson, so adding or moving a name means
   * renumbering the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "tournament")
}
