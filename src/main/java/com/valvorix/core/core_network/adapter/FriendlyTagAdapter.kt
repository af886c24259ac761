/*
 * Maps the TournamentData object of TournamentDataFragment between JSON and Kotlin. It has two
 * required strings, name and isFriendly, and an optional nested tag object read through
 * TitleExtraAdapter. fromJson fills local variables key by key in whatever order the JSON gives
 * them and then checks the required ones. toJson writes the three keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TournamentDataFragment

public object FriendlyTagAdapter : Adapter<TournamentDataFragment.TournamentData> {
  private val RESPONSE_NAMES = listOf("name", "isFriendly", "tag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TournamentDataFragment.TournamentData {
    var name: String? = null
    // Held as a String, matching the type the TournamentData constructor takes for isFriendly.
    var isFriendly: String? = null
    var tag: TournamentDataFragment.TitleExtra? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isFriendly = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null before the object wrapper would try to open it as
        // an object.
        2 -> tag = TitleExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name and isFriendly throw through missingField if they never appeared. tag is passed on as
    // it is, so an absent tag and a null tag both give tag = null.
    return TournamentDataFragment.TournamentData(
      name = name ?: missingField(reader, "name"),
      isFriendly = isFriendly ?: missingField(reader, "isFriendly"),
      tag = tag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentDataFragment.TournamentData,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("isFriendly")
    StringAdapter.toJson(writer, customScalarAdapters, value.isFriendly)
    writer.name("tag")
    // A null tag is written as an explicit JSON null rather than left out, so the written object
    // always has all three keys.
    TitleExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
