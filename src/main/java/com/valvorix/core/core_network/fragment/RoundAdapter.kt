/*
 * Converts a bracket round between JSON and BracketFragment.Round: id, name, startDate and
 * endDate, all required strings. fromJson fills them in whatever order the keys arrive and fails
 * on the first absent one it checks. toJson writes them in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RoundAdapter : Adapter<BracketFragment.Round> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.Round {
    var _id: String? = null
    var _name: String? = null
    var _startDate: String? = null
    var _endDate: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // The dates are kept as plain strings. This adapter does no date parsing or validation, so
        // any string value is accepted.
        2 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The missingField checks run in argument order. Input lacking both startDate and endDate
    // therefore reports startDate, the first one reached.
    return BracketFragment.Round(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      startDate = _startDate ?: missingField(reader, "startDate"),
      endDate = _endDate ?: missingField(reader, "endDate")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BracketFragment.Round,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("startDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
