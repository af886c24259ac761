/*
 * Converts MainHolderFragment.Main to and from JSON using one required string field, "main".
 * Reading fails when the field is absent. Writing emits the field under the same key, inside an
 * object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainAdapter : Adapter<MainHolderFragment.Main> {
  private val jsonNames: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainHolderFragment.Main {
    var main: String? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves main null here. missingField throws, so the constructor below only ever
    // receives a non-null string.
    if (main == null) {
      missingField(reader, "main")
    }
    return MainHolderFragment.Main(main)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MainHolderFragment.Main,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
