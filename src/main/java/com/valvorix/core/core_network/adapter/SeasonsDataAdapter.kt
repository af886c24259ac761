/*
 * Maps the TeamSeasonsRaw object of GetTableBySeasonIdQuery, whose seasons field is a required
 * array whose entries may each be null. BracketsV2Adapter2 reads every entry through a buffered
 * obj(true). After the loop, a missing seasons name fails the read through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

@Suppress("Unused")
object SeasonsDataAdapter: com.apollographql.apollo.api.Adapter<GetTableBySeasonIdQuery.TeamSeasonsRaw> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetTableBySeasonIdQuery.TeamSeasonsRaw {
    var seasons: List<GetTableBySeasonIdQuery.Season?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each entry so BracketsV2Adapter2 can rewind it. An entry may be null;
        // a null list fails the read.
        0 -> seasons =
            BracketsV2Adapter2.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }


    // An empty array still passes this check, since only a null list reaches missingField.
    return GetTableBySeasonIdQuery.TeamSeasonsRaw(
      seasons = seasons ?:
          com.apollographql.apollo.api.missingField(reader, "seasons")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetTableBySeasonIdQuery.TeamSeasonsRaw,
  ) {
    writer.name("seasons")
    // Writes with the same chain used for reading, so null entries come out as JSON null inside
    // the array.
    BracketsV2Adapter2.obj(true).nullable().list().toJson(writer, customScalarAdapters,
        value.seasons)
  }

  private val RESPONSE_NAMES: List<String> = listOf("seasons")
}
