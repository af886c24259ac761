/*
 * Reads and writes GetPlayersCareerQuery.Career, pairing a required fieldPosition enum with an
 * optional careersGroup object. The position goes through PositionAdapter and the group through
 * ClubCoachNationalAdapter wrapped by obj() and nullable(), so the group arrives as a nested
 * object or null. Writing emits the same two keys in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

 object  FieldPositionCareersAdapter : Adapter<GetPlayersCareerQuery.Career> {
  private val RESPONSE_NAMES = listOf("fieldPosition", "careersGroup")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayersCareerQuery.Career {
    var _fieldPosition: Position? = null
    var _careersGroup: GetPlayersCareerQuery.CareersGroup? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested object around ClubCoachNationalAdapter, and nullable()
        // passes a JSON null through as null.
        1 -> _careersGroup =
            ClubCoachNationalAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // The JSON key fieldPosition fills the Kotlin property position; if the key never appeared,
    // missingField throws instead of returning a Career.
    return GetPlayersCareerQuery.Career(
      position = _fieldPosition ?: missingField(reader, "fieldPosition"),
      careersGroup = _careersGroup
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayersCareerQuery.Career,
  ) {
    writer.name("fieldPosition")
    PositionAdapter.toJson(writer, customScalarAdapters, value.position)

    writer.name("careersGroup")
    ClubCoachNationalAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.careersGroup)

  }
}
