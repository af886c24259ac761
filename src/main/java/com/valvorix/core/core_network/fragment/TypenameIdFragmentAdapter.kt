package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Builds MatchTeamShortDataFragment.Tag from "__typename" and "id", plus the fields
 * TournamentFragmentAdapter4 reads from the same object after the rewind.
 */
object TypenameIdFragmentAdapter : Adapter<MatchTeamShortDataFragment.Tag> {
  private val RESPONSE_KEYS: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchTeamShortDataFragment.Tag {
    var _typename: String? = null
    var _id: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // This runs before the required-field checks, so an error inside TournamentFragmentAdapter4 is
    // thrown ahead of a missing "__typename" or "id".
    val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
    if (_typename == null) {
      // assume type for typename is 'NonNullType'
      throw missingField(reader, "__typename")
    }

    if (_id == null) {
      // assume type for id is 'NonNullType'
      throw missingField(reader, "id")
    }

    return MatchTeamShortDataFragment.Tag(
      __typename = _typename,
      id = _id,
      tagTeamInfoFragment = tagTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchTeamShortDataFragment.Tag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // No name is written first, so the fragment's fields go into the same object as "__typename"
    // and "id".
    TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }
}
