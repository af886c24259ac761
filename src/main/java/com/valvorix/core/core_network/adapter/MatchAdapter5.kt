/*
 * Maps SourceVariables.StatMatchFields to and from a JSON object with nine keys, each decoded by
 * its own adapter. fromJson stores each value into a local slot chosen by the key's index in
 * RESPONSE_NAMES, then builds the object. Only coverageLevel and matchStatus are required; the
 * seven object fields may be absent or null. toJson writes all nine keys in list order, including
 * null ones.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

public object MatchAdapter5 : Adapter<SourceVariables.StatMatchFields> {
  /**
   * Positions matter: index 3 is home and 4 is away. Swapping entries here without changing the
   * branches below would put home data into _away.
   */
  public val RESPONSE_NAMES: List<String> = listOf("season", "lastMatches", "versus", "home", "away", "coverageLevel", "bestPlayersAtMoment", "goalsPerQuarter", "matchStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SourceVariables.StatMatchFields {
    var _season: SourceVariables.ShortName? = null
    var _lastMatches: SourceVariables.TypenameProfileData? = null
    var _versus: SourceVariables.Versus? = null
    var _home: SourceVariables.TeamStatData? = null
    var _away: SourceVariables.TeamStatData? = null
    var _coverageLevel: Int? = null
    var _bestPlayersAtMoment: SourceVariables.Source? = null
    var _goalsPerQuarter: SourceVariables.Match? = null
    var _matchStatus: MatchStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _season = ShortNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object in memory first, so the wrapped adapter can rewind
        // the reader within it; obj() reads straight from the stream.
        1 -> _lastMatches = TypenameProfileAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> _versus = StatVersusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // home and away share TeamStatDataAdapter, so only the key index decides which slot gets
        // the value.
        3 -> _home = TeamStatDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _away = TeamStatDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // coverageLevel uses IntAdapter without nullable(), so a JSON null here fails instead of
        // leaving the slot null.
        5 -> _coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> _bestPlayersAtMoment = TypenameFragmentAdapter34.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> _goalsPerQuarter = TypenameFeedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // matchStatus also has no nullable() wrapper; MatchStatusAdapter turns the JSON value into
        // a MatchStatus.
        8 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: a payload with only coverageLevel 2 and a matchStatus gives StatMatchFields with
    // all seven object fields null. Dropping coverageLevel makes missingField throw.
    return SourceVariables.StatMatchFields(
      season = _season,
      lastMatches = _lastMatches,
      versus = _versus,
      home = _home,
      away = _away,
      coverageLevel = _coverageLevel ?: missingField(reader, "coverageLevel"),
      bestPlayersAtMoment = _bestPlayersAtMoment,
      goalsPerQuarter = _goalsPerQuarter,
      matchStatus = _matchStatus ?: missingField(reader, "matchStatus")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourceVariables.StatMatchFields,
  ) {
    // Keys go out in the same order as RESPONSE_NAMES, and null object fields are written as JSON
    // null rather than left out.
    writer.name("season")
    ShortNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    writer.name("lastMatches")
    TypenameProfileAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMatches)
    writer.name("versus")
    StatVersusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.versus)
    writer.name("home")
    TeamStatDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)
    writer.name("away")
    TeamStatDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    writer.name("coverageLevel")
    IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
    writer.name("bestPlayersAtMoment")
    TypenameFragmentAdapter34.obj(true).nullable().toJson(writer, customScalarAdapters, value.bestPlayersAtMoment)
    writer.name("goalsPerQuarter")
    TypenameFeedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.goalsPerQuarter)
    writer.name("matchStatus")
    MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
  }
}
