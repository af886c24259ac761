/*
 * Converts MatchPollFragment between JSON and Kotlin. fromJson reads status, chosenOption and
 * pollResult in any order and requires only status. toJson writes the three fields in a fixed
 * order, and a missing choice or result is written as JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus
import com.valvorix.core.core_network.type.adapter.MatchPollOptionAdapter
import com.valvorix.core.core_network.type.adapter.MatchPollStatusAdapter

public object MatchPollFragmentAdapter : Adapter<MatchPollFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("status", "chosenOption", "pollResult")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPollFragment {
    var _status: MatchPollStatus? = null
    var _chosenOption: MatchPollOption? = null
    var _pollResult: MatchPollFragment.PollResult? = null

    // Fields absent from the JSON keep their null start value; only status is checked afterwards.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = MatchPollStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> _chosenOption = MatchPollOptionAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj() reads pollResult as a nested object through TeamVotesAdapter; nullable() turns a
        // JSON null into null instead of handing it to that adapter.
        2 -> _pollResult = TeamVotesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing status raises through missingField, while a missing chosenOption or pollResult
    // simply stays null.
    return MatchPollFragment(
      status = _status ?: missingField(reader, "status"),
      chosenOption = _chosenOption,
      pollResult = _pollResult
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchPollFragment,
  ) {
    writer.name("status")
    MatchPollStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("chosenOption")
    MatchPollOptionAdapter.nullable().toJson(writer, customScalarAdapters, value.chosenOption)
    writer.name("pollResult")
    TeamVotesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pollResult)
  }
}
