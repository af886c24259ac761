/*
 * Converts the tournament-specific extra data of a season tournament tag, which holds only an
 * optional interfaceTitle object, between JSON and SeasonTournamentFragment.OnTagTournamentExtra.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object SeasonTournamentOnTagTournamentExtraAdapter : Adapter<SeasonTournamentFragment.OnTagTournamentExtra> {
  public val RESPONSE_NAMES: List<String> = listOf("interfaceTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.OnTagTournamentExtra {
    var _interfaceTitle: SeasonTournamentFragment.InterfaceTitle? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // DefaultValueFragmentAdapter reads the title object. nullable() turns a JSON null into a
        // null InterfaceTitle, and an absent key also leaves it null, so this adapter never calls
        // missingField.
        0 -> _interfaceTitle = DefaultValueFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SeasonTournamentFragment.OnTagTournamentExtra(
      interfaceTitle = _interfaceTitle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonTournamentFragment.OnTagTournamentExtra,
  ) {
    writer.name("interfaceTitle")
    // Writing uses the same chain, so a null interfaceTitle is written as an explicit JSON null
    // under its key rather than being left out.
    DefaultValueFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
  }
}
