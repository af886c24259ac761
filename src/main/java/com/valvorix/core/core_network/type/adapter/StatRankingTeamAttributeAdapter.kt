/*
 * Converts StatRankingTeamAttribute to and from JSON as a string. Reading passes the next string
 * to fromRawValue, and writing emits the enum's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

object StatRankingTeamAttributeAdapter : Adapter<StatRankingTeamAttribute> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StatRankingTeamAttribute {
    // A JSON null stops here at the !! with a NullPointerException, so fromRawValue only ever
    // receives a real string.
    val rawValue = reader.nextString()!!
    return StatRankingTeamAttribute.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatRankingTeamAttribute,
  ) {
    writer.value(value.rawValue)
  }
}
