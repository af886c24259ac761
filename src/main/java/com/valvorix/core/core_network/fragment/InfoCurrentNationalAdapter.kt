/*
 * Reads and writes the current national team of a player in a TeamInformationWidgetFragment as an
 * object with two required string keys, id and teamType. InfoPlayerAdapter reaches this adapter
 * for its currentNational field.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

public object InfoCurrentNationalAdapter : Adapter<TeamInformationWidgetFragment.CurrentNational> {
  /**
   * The when branches depend on these positions: "id" is 0 and "teamType" is 1.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "teamType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.CurrentNational {
    var _id: String? = null
    var _teamType: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _teamType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both values are required, so an object that lacks either one throws through missingField.
    // "id" is checked before "teamType".
    return TeamInformationWidgetFragment.CurrentNational(
      id = _id ?: missingField(reader, "id"),
      teamType = _teamType ?: missingField(reader, "teamType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.CurrentNational,
  ) {
    // Both keys are always written, id first.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("teamType")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
  }
}
