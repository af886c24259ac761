/*
 * Reads and writes a team logo object whose single required field, main, is a string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CareerTeamLogoAdapter : Adapter<DefaultValueHolderFragment.Logo> {
  public val RESPONSE_NAMES: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.Logo {
    var _main: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter needs a JSON string, so a null main fails here rather than at the
        // missingField check.
        0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without main, such as {}, throws through missingField instead of producing a Logo.
    return DefaultValueHolderFragment.Logo(
      main = _main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.Logo,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
