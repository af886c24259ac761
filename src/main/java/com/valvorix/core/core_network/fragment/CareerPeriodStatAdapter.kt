/*
 * Converts a career period statistics object with five required integer counters into
 * DefaultValueHolderFragment.CareerPeriodStat and back. fromJson gathers each counter into a
 * nullable local and checks them all before building the object. toJson writes them in the same
 * order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CareerPeriodStatAdapter : Adapter<DefaultValueHolderFragment.CareerPeriodStat> {
  public val RESPONSE_NAMES: List<String> = listOf("matchesPlayed", "goalsScored", "assists", "goalsConceded", "cleanSheet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.CareerPeriodStat {
    var _matchesPlayed: Int? = null
    var _goalsScored: Int? = null
    var _assists: Int? = null
    var _goalsConceded: Int? = null
    var _cleanSheet: Int? = null

    // A counter of 0 is kept, because the elvis checks below only test for null. For example,
    // {"goalsScored":0} gives goalsScored = 0, not an error.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter expects a JSON number, so a null value here fails rather than reaching
        // missingField.
        0 -> _matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _assists = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The arguments are evaluated in the order written, so the first absent counter is the one
    // named in the error. For example, an object lacking both assists and cleanSheet reports
    // assists.
    return DefaultValueHolderFragment.CareerPeriodStat(
      matchesPlayed = _matchesPlayed ?: missingField(reader, "matchesPlayed"),
      goalsScored = _goalsScored ?: missingField(reader, "goalsScored"),
      assists = _assists ?: missingField(reader, "assists"),
      goalsConceded = _goalsConceded ?: missingField(reader, "goalsConceded"),
      cleanSheet = _cleanSheet ?: missingField(reader, "cleanSheet")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.CareerPeriodStat,
  ) {
    writer.name("matchesPlayed")
    IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
    writer.name("goalsScored")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
    writer.name("assists")
    IntAdapter.toJson(writer, customScalarAdapters, value.assists)
    writer.name("goalsConceded")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
    writer.name("cleanSheet")
    IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
  }
}
