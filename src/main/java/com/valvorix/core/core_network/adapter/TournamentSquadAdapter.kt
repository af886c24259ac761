/*
 * Converts the CurrentSeason object of GetTournamentTopPlayersStatsQuery, in which all five fields
 * are required. StringAdapter handles the two strings, IdObjectAdapter2 handles tournament, and
 * TournamentTopPlayerAdapter and ItemWrapperAdapter handle the elements of the players and
 * goalkeepers lists, each element as a buffered object. fromJson accepts the keys in any order and
 * then checks every one. toJson writes them in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

public object TournamentSquadAdapter : Adapter<GetTournamentTopPlayersStatsQuery.CurrentSeason> {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * follow the same order. Inserting a name here shifts the meaning of every branch after it.
   */
  private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "players", "goalkeepers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTournamentTopPlayersStatsQuery.CurrentSeason {
    var id: String? = null
    var shortName: String? = null
    var tournament: GetTournamentTopPlayersStatsQuery.Tournament? = null
    var players: List<GetTournamentTopPlayersStatsQuery.Player>? = null
    var goalkeepers: List<GetTournamentTopPlayersStatsQuery.Goalkeeper>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tournament = IdObjectAdapter2.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each player object before TournamentTopPlayerAdapter reads it. Unlike
        // the list in TeamRankHistoryAdapter, neither the list nor its elements are wrapped in
        // nullable(), so players must be an array of objects.
        3 -> players = TournamentTopPlayerAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        4 -> goalkeepers = ItemWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty players or goalkeepers array still passes, because only a key that was never read
    // leaves its local null. Any such missing key makes missingField throw.
    return GetTournamentTopPlayersStatsQuery.CurrentSeason(
      id = id ?: missingField(reader, "id"),
      shortName = shortName ?: missingField(reader, "shortName"),
      tournament = tournament ?: missingField(reader, "tournament"),
      players = players ?: missingField(reader, "players"),
      goalkeepers = goalkeepers ?: missingField(reader, "goalkeepers")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTournamentTopPlayersStatsQuery.CurrentSeason,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("tournament")
    IdObjectAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    writer.name("players")
    TournamentTopPlayerAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.players)
    writer.name("goalkeepers")
    ItemWrapperAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.goalkeepers)
  }
}
