/*
 * Reads and writes TagTeamFragment.Tag, which holds its own __typename plus a merged fragment that
 * TournamentFragmentAdapter4 reads from the same JSON object. fromJson reads __typename, rewinds,
 * and lets the fragment adapter read the object again. writeValue writes __typename and then the
 * fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.TagTeamFragment.Tag

object TypenameFragmentAdapter18 : Adapter<Tag> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tag,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the merged fragment fields.
    reader.rewind()
    // This runs before the __typename check, so an object without __typename is still fully read
    // by the fragment adapter before missingField throws.
    val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
    return Tag(
      __typename = __typename
        ?: missingField(reader, "__typename"),
      tagTeamInfoFragment = tagTeamInfoFragment
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }

}
