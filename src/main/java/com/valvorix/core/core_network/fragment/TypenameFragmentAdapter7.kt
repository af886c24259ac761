/*
 * Decodes a TypenameFragment in two passes over the same object. The first pass takes
 * "__typename", then the reader is rewound and TournamentFragmentAdapter4 reads the whole object
 * as tagTeamInfoFragment. Unlike the statPlayer case, this delegation happens for every type name.
 * toJson writes the type name and then the delegate's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter7 : Adapter<TypenameFragment> {
  private val RESPONSE_KEYS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragment {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // use seek-back read strategy on the given reader to delegate to the actual fragment.
    reader.rewind()
    // Runs before the type name is checked, so a nested parse failure surfaces ahead of a missing
    // "__typename".
    val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
    // Reached only after the delegate has finished, so a missing type name is reported after the
    // whole object has been read twice.
    return TypenameFragment(
      typename = typename ?: missingField(reader, "__typename"),
      tagTeamInfoFragment = tagTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TypenameFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Writes no key for the fragment; its fields follow "__typename" directly, matching the flat
    // shape that fromJson reads.
    TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }
}
