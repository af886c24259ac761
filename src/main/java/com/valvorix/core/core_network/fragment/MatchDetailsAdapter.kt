/*
 * Converts PlayerMatchStatInfoFragment, a match's state as used for player stats, between JSON and
 * the data class. fromJson walks the object once with selectName and stores each recognised key in
 * its own nullable local. It then builds the fragment, failing through missingField for any
 * required value left unset. toJson writes all eleven keys in a fixed order and hands teams, enums
 * and stat blocks to their adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

public object MatchDetailsAdapter : Adapter<PlayerMatchStatInfoFragment> {
  /**
   * The when branches below use these positions, 0 for id through 10 for coverageLevel, so the
   * list order and the branch numbers must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "currentMinute", "scheduledAtStamp", "hadPenalties", "away", "home", "matchStatus", "periodId", "dateOnly", "statListBlocks", "coverageLevel")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoFragment {
    var _id: String? = null
    var _currentMinute: String? = null
    var _scheduledAtStamp: Int? = null
    var _hadPenalties: Boolean? = null
    var _away: PlayerMatchStatInfoFragment.Away? = null
    var _home: PlayerMatchStatInfoFragment.Home? = null
    var _matchStatus: MatchStatus? = null
    var _periodId: StatPeriodId? = null
    var _dateOnly: Boolean? = null
    var _statListBlocks: List<PlayerMatchStatInfoFragment.Summary>? = null
    var _coverageLevel: Int? = null

    // Keys can arrive in any order. For example, {"coverageLevel": 2, "id": "m1"} sets index 10
    // and then 0 before the loop ends. Then currentMinute, the first unset required argument,
    // makes the build throw.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested team object so it can be read more than once, and
        // nullable() accepts a JSON null team.
        4 -> _away = PlayerMatchStatInfoAwayAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> _home = PlayerMatchStatInfoHomeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
        // periodId is the only enum read through nullable(), so it may be null while matchStatus
        // is required.
        7 -> _periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> _dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> _statListBlocks = LogoStatAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> _coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The required fields are id, currentMinute, scheduledAtStamp, hadPenalties, matchStatus,
    // dateOnly and coverageLevel. The optional fields are away, home, periodId and statListBlocks,
    // which stay null when absent. Arguments are evaluated in order, so the first missing required
    // field is the one passed to missingField.
    return PlayerMatchStatInfoFragment(
      id = _id ?: missingField(reader, "id"),
      currentMinute = _currentMinute ?: missingField(reader, "currentMinute"),
      scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
      hadPenalties = _hadPenalties ?: missingField(reader, "hadPenalties"),
      away = _away,
      home = _home,
      matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
      periodId = _periodId,
      dateOnly = _dateOnly ?: missingField(reader, "dateOnly"),
      statListBlocks = _statListBlocks,
      coverageLevel = _coverageLevel ?: missingField(reader, "coverageLevel")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerMatchStatInfoFragment,
  ) {
    // Null optional values are still written, as JSON null, so the output always has all eleven
    // keys.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("currentMinute")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
    writer.name("scheduledAtStamp")
    IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
    writer.name("hadPenalties")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
    writer.name("away")
    PlayerMatchStatInfoAwayAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    writer.name("home")
    PlayerMatchStatInfoHomeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    writer.name("matchStatus")
    MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
    writer.name("periodId")
    StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
    writer.name("dateOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
    writer.name("statListBlocks")
    LogoStatAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.statListBlocks)
    writer.name("coverageLevel")
    IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
  }
}
