/*
 * Converts the interfaceTitle holder of DefaultValueHolderFragment to and from JSON and hands the
 * nested title object to DefaultValueFragmentAdapter2.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object InterfaceTitleFragmentAdapter : Adapter<DefaultValueHolderFragment.InterfaceTitleData> {

  private val RESPONSE_NAMES: List<String> = listOf("interfaceTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.InterfaceTitleData {
    // Stays null when the key is absent or its value is JSON null. No field in this adapter is
    // required, so parsing never reaches missingField.
    var title: DefaultValueHolderFragment.TitleData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON key is interfaceTitle but the Kotlin property is title. The mapping lives only
        // in RESPONSE_NAMES and in the name written by toJson, so a rename must change both.
        0 -> title = DefaultValueFragmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DefaultValueHolderFragment.InterfaceTitleData(
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValueHolderFragment.InterfaceTitleData) {
    writer.name("interfaceTitle")
    DefaultValueFragmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.title)
  }
}
