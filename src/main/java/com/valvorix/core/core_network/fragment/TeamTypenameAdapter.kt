/*
 * Reads and writes TeamHolderFragment.Team, whose JSON object holds "__typename" alongside the
 * fields of a NamedRedirectAdapter fragment. The object is read twice: once here for __typename,
 * then by NamedRedirectAdapter after a rewind. On writing, both sets of fields go into one object
 * that the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamTypenameAdapter : Adapter<TeamHolderFragment.Team> {
  private val jsonNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamHolderFragment.Team {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object again
    reader.rewind()
    val namedRedirectFragment = NamedRedirectAdapter.fromJson(reader, customScalarAdapters)
    // Because this check follows the fragment read, a team object lacking __typename still passes
    // through NamedRedirectAdapter before missingField throws.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return TeamHolderFragment.Team(__typename, namedRedirectFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamHolderFragment.Team,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamedRedirectAdapter.toJson(writer, customScalarAdapters, value.namedRedirectFragment)
  }
}
