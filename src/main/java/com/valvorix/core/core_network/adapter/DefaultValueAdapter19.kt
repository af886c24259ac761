/*
 * Converts an object holding one optional string, defaultValue, to and from Kotlin. An absent key
 * and a null value both end as null, because no missing-field check follows the read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DefaultValueQuery

object DefaultValueAdapter19 : Adapter<DefaultValueQuery.DefaultValueData>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueQuery.DefaultValueData {
      var defaultValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null rather than failing.
          0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // If the key never appears, the loop still ends and defaultValue stays at its initial null.
      return DefaultValueQuery.DefaultValueData(defaultValue = defaultValue)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DefaultValueQuery.DefaultValueData) {
      writer.name("defaultValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
  }
