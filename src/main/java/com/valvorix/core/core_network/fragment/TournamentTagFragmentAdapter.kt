/*
 * Reads the polymorphic Extra of TagTournamentInfoFragment, whose concrete shape depends on
 * __typename. fromJson first scans only for __typename. If that type is TagTournamentExtra, it
 * rewinds and reads the inline fragment with OnTagTournamentExtraAdapter; any other type leaves
 * onTagTournamentExtra null. writeValue mirrors this, writing the inline fields only when they are
 * present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment.Extra

object TournamentTagFragmentAdapter : Adapter<Extra> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Extra,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra {
    var __typename: String? = null
    var onTagTournamentExtra: TagTournamentInfoFragment.OnTagTournamentExtra? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Unlike the missingField calls elsewhere, an absent __typename throws a plain
    // IllegalStateException, because the type check below cannot run without it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    // The inline fragment is only read when the concrete type matches.
    if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The first pass has already walked the whole object, so it must be rewound before the
      // inline fragment adapter can read its fields.
      reader.rewind()
      onTagTournamentExtra = OnTagTournamentExtraAdapter.fromJson(reader, customScalarAdapters)
    }
    // For example, __typename "TagTournamentExtra" fills onTagTournamentExtra, while any other
    // name keeps it null.
    return Extra(
      __typename = __typename,
      onTagTournamentExtra = onTagTournamentExtra
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Extra,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onTagTournamentExtra != null) {
      OnTagTournamentExtraAdapter.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
    }
  }

}
