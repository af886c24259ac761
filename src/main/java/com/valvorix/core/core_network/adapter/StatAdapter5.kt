/*
 * Converts StatQuery.Data to and from JSON. The JSON key "stat" holds the object that is stored in
 * the Kotlin property football, and FootballWrapperAdapter3 parses it inside an object wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.StatQuery

object StatAdapter5 : com.apollographql.apollo.api.Adapter<StatQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StatQuery.Data {
    var football: StatQuery.FootballWrapper?  = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A match on index 0, the key "stat", is stored in football.
        0 -> football =
            FootballWrapperAdapter3.obj().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    // When the key is missing, the error names the JSON key "stat", not the property name, and
    // missingField throws.
    return StatQuery.Data(football = football ?: missingField(reader, "stat"))
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: StatQuery.Data
  ) {
    // On output the property is written back under "stat", so a round trip keeps the same key.
    writer.name("stat")
    FootballWrapperAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
