/*
 * Converts StatRankingAttribute between its JSON string form and the enum. Reading resolves the
 * next string with fromRawValue, while writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingAttribute

object StatRankingAttributeAdapter : Adapter<StatRankingAttribute> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StatRankingAttribute {
    // A null token throws at the !! instead of being passed to fromRawValue, so a missing value
    // fails early.
    val rawValue = reader.nextString()!!
    return StatRankingAttribute.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatRankingAttribute,
  ) {
    writer.value(value.rawValue)
  }
}
