/*
 * Converts one TransferData between its JSON object and the model. fromJson walks the keys in
 * whatever order they arrive and maps each listed name, by its index, to a local variable. It then
 * builds TransferData, throwing through missingField for the four required fields. toJson writes
 * all nine keys in list order and delegates the nested player and team objects to PlayerAdapter4,
 * TeamRefAdapter and TeamTagAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.TransfersQuery.PlayerRef
import com.valvorix.core.core_network.TransfersQuery.Team
import com.valvorix.core.core_network.TransfersQuery.TeamOut
import com.valvorix.core.core_network.TransfersQuery.TransferData
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

public object TransferAdapter3 : Adapter<TransferData> {
  /**
   * Each name's position is the index that selectName returns, so the when branches must follow
   * this order. Inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "startDate",
    "endDate",
    "occupation",
    "transferType",
    "transferValue",
    "transferCurrency",
    "player",
    "team",
    "teamOut"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferData {
    // startDate and endDate accept both absence and JSON null, and stay null in either case.
    var startDate: String? = null
    var endDate: String? = null
    var occupation: String? = null
    var transferType: TransferType? = null
    var transferValue: String? = null
    var transferCurrency: String? = null
    var player: PlayerRef? = null
    var team: Team? = null
    var teamOut: TeamOut? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // occupation, transferValue and transferCurrency use the non-null StringAdapter and must
        // be present. For example, an object without transferCurrency still reads the other eight
        // keys and only then throws.
        2 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
        // The value is decoded into a TransferType by TransferTypeAdapter, and it is required like
        // the three strings.
        3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
        4 -> transferValue = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
        // The three nested objects are optional. nullable() maps JSON null to null, and an absent
        // key leaves the variable null too.
        6 ->
            player = PlayerAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        7 -> team =
            TeamRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> teamOut =
            TeamTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The required checks run only here, after the whole object is read. Arguments are checked in
    // order, so if both occupation and transferType are missing, the error names occupation.
    return TransferData(
      startDate = startDate,
      endDate = endDate,
      occupation = occupation ?: missingField(reader, "occupation"),
      transferType = transferType ?: missingField(reader, "transferType"),
      transferValue = transferValue ?: missingField(reader, "transferValue"),
      transferCurrency = transferCurrency ?: missingField(reader, "transferCurrency"),
      player = player,
      team = team,
      teamOut = teamOut
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransferData,
  ) {
    // A null startDate or endDate is written as an explicit null rather than left out.
    writer.name("startDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    writer.name("occupation")
    StringAdapter.toJson(writer, customScalarAdapters, value.occupation)
    writer.name("transferType")
    TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
    writer.name("transferValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)
    writer.name("transferCurrency")
    StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
    writer.name("player")
    PlayerAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.player)
    writer.name("team")
    TeamRefAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.team)
    writer.name("teamOut")
    TeamTagAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.teamOut)
  }
}
