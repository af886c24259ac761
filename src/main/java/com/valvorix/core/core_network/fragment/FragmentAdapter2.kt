/*
 * Parses and writes the short teaser of a match as one flat object with twelve keys. fromJson
 * collects each key into a nullable local in a single pass, then builds the fragment. Required
 * fields throw through missingField when they are absent, while away, home, inFavorites and
 * periodId stay null. The two nested teams are read through buffered object adapters. toJson
 * writes all twelve keys in list order, null values included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

public object FragmentAdapter2 : Adapter<MatchShortTeaserDataFragment> {
  /**
   * selectName returns a key's position in this list, and the when branches below depend on it.
   * For example, "matchStatus" returns 9 and goes to MatchStatusAdapter. Reordering this list
   * without renumbering the branches would send values to the wrong adapter.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "currentMinute", "scheduledAtStamp", "hadPenalties", "roundName", "away", "home", "inFavorites", "isUserSubscribed", "matchStatus", "periodId", "dateOnly")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment {
    // Each local starts as null, so after the loop an absent key can still be told apart from one
    // that was read.
    var _id: String? = null
    var _currentMinute: String? = null
    var _scheduledAtStamp: Int? = null
    var _hadPenalties: Boolean? = null
    var _roundName: String? = null
    var _away: MatchShortTeaserDataFragment.Away? = null
    var _home: MatchShortTeaserDataFragment.Home? = null
    var _inFavorites: Boolean? = null
    var _isUserSubscribed: Boolean? = null
    var _matchStatus: MatchStatus? = null
    var _periodId: StatPeriodId? = null
    var _dateOnly: Boolean? = null

    // The loop ends when selectName returns a result outside 0 to 11.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _roundName = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object through a buffer, so an adapter that rewinds can read
        // it again. nullable() accepts a JSON null.
        5 -> _away = WrapperTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> _home = MatchShortTeaserHomeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // inFavorites uses NullableBooleanAdapter and may be null. isUserSubscribed, on the next
        // line, uses BooleanAdapter and is required.
        7 -> _inFavorites = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> _isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
        // periodId is the only enum read through nullable(); matchStatus on the line above must be
        // present.
        10 -> _periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
        11 -> _dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Eight fields go through missingField: id, currentMinute, scheduledAtStamp, hadPenalties,
    // roundName, isUserSubscribed, matchStatus and dateOnly. The first of these found absent, in
    // argument order, throws.
    return MatchShortTeaserDataFragment(
      id = _id ?: missingField(reader, "id"),
      currentMinute = _currentMinute ?: missingField(reader, "currentMinute"),
      scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
      hadPenalties = _hadPenalties ?: missingField(reader, "hadPenalties"),
      roundName = _roundName ?: missingField(reader, "roundName"),
      away = _away,
      home = _home,
      inFavorites = _inFavorites,
      isUserSubscribed = _isUserSubscribed ?: missingField(reader, "isUserSubscribed"),
      matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
      periodId = _periodId,
      dateOnly = _dateOnly ?: missingField(reader, "dateOnly")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchShortTeaserDataFragment,
  ) {
    // Every key is written even when its value is null, so the output always has all twelve names
    // in RESPONSE_NAMES order.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("currentMinute")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
    writer.name("scheduledAtStamp")
    IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
    writer.name("hadPenalties")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
    writer.name("roundName")
    StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
    writer.name("away")
    // Writing uses the same buffered, nullable wrappers as reading, so a null team is written as a
    // JSON null.
    WrapperTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    writer.name("home")
    MatchShortTeaserHomeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    writer.name("inFavorites")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.inFavorites)
    writer.name("isUserSubscribed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
    writer.name("matchStatus")
    MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
    writer.name("periodId")
    StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
    writer.name("dateOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.dateOnly)
  }
}
