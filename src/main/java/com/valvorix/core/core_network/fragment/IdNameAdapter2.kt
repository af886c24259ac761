/*
 * Converts BlogShortInfoFragment.ChannelFounder, a pair of required strings id and name, using the
 * library StringAdapter in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object IdNameAdapter2 : Adapter<BlogShortInfoFragment.ChannelFounder> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment.ChannelFounder {
    var id: String? = null
    var name: String? = null
    while (true) {
      // The branch numbers are positions in RESPONSE_NAMES: 0 is "id" and 1 is "name". Reordering
      // that list without swapping these branches would store each value in the other field. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws for each missing key, so a ChannelFounder is never built with a null id
    // or name.
    return BlogShortInfoFragment.ChannelFounder(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogShortInfoFragment.ChannelFounder,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
