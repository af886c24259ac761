/*
 * Maps a current tournament entry between JSON and
 * TeamInformationWidgetFragment.CurrentTournament, with an optional url, a required name and an
 * optional tag object decoded by InfoCurrentTournamentTagAdapter. Fields can arrive in any order,
 * and only a missing name aborts decoding.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LinkFragmentAdapter : com.apollographql.apollo.api.Adapter<TeamInformationWidgetFragment.CurrentTournament> {
  private val RESPONSE_NAMES: List<String> = listOf("url", "name", "tag")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TeamInformationWidgetFragment.CurrentTournament {
    var url: String? = null

    var name: String? = null

    var tag: TeamInformationWidgetFragment.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null here, so {"name":"Cup","url":null} decodes
        // with url = null.
        0 -> url = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tag =
            InfoCurrentTournamentTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // url and tag need no check because their types are already nullable; missingField throws for
    // name.
    if (name == null) {
      com.apollographql.apollo.api.missingField(reader, "name")
    }

    return TeamInformationWidgetFragment.CurrentTournament(
            url = url,
            name = name,
            tag = tag
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.CurrentTournament
  ) {
    // Both nullable fields are still written, as JSON null when empty, so the output always holds
    // all three keys.
    writer.name("url")
    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("name")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("tag")
    InfoCurrentTournamentTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
