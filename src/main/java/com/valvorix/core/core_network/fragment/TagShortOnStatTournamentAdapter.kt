/*
 * Reads and writes the statTournament branch of a tag's stat object, which has three required
 * strings: id, competitionFormat and competitionType. fromJson collects them in any order and
 * checks them only afterwards. The checks run in the order id, competitionFormat, competitionType,
 * so the first absent key in that order is the one missingField reports. toJson writes the three
 * keys in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TagShortOnStatTournamentAdapter : Adapter<TagShortFragment.OnStatTournament> {
  /**
   * Indices 0, 1 and 2 are the branch numbers in fromJson, so reordering this list without the
   * branches would put values into the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "competitionFormat", "competitionType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.OnStatTournament {
    var _id: String? = null
    var _competitionFormat: String? = null
    var _competitionType: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _competitionType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TagShortFragment.OnStatTournament(
      id = _id ?: missingField(reader, "id"),
      competitionFormat = _competitionFormat ?: missingField(reader, "competitionFormat"),
      competitionType = _competitionType ?: missingField(reader, "competitionType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagShortFragment.OnStatTournament,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("competitionFormat")
    StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
    writer.name("competitionType")
    StringAdapter.toJson(writer, customScalarAdapters, value.competitionType)
  }
}
