/*
 * Converts TagTournamentInfoFragment.OnTagTournamentExtra between JSON and objects. Its only key,
 * "interfaceTitle", holds an optional object, and TagTournamentInfoInterfaceTitleAdapter reads and
 * writes that object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object OnTagTournamentExtraAdapter : Adapter<TagTournamentInfoFragment.OnTagTournamentExtra> {
  public val RESPONSE_NAMES: List<String> = listOf("interfaceTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment.OnTagTournamentExtra {
    var _interfaceTitle: TagTournamentInfoFragment.InterfaceTitle? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested JSON object, and nullable() maps a JSON null to null instead of
        // failing.
        0 -> _interfaceTitle = TagTournamentInfoInterfaceTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key is absent or null, interfaceTitle stays null; nothing here is required.
    return TagTournamentInfoFragment.OnTagTournamentExtra(
      interfaceTitle = _interfaceTitle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTournamentInfoFragment.OnTagTournamentExtra,
  ) {
    writer.name("interfaceTitle")
    // The key is always written, with JSON null when there is no title.
    TagTournamentInfoInterfaceTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
  }
}
