/*
 * Converts MatchTeamLiteFragment.Tag, an object with two required strings, __typename and id, plus
 * fields handled by TournamentFragmentAdapter4. fromJson reads the two strings, rewinds to the
 * start of the object and lets TournamentFragmentAdapter4 read it again. toJson writes __typename,
 * then id, then TournamentFragmentAdapter4's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TagAdapter3 : Adapter<MatchTeamLiteFragment.Tag> {
  private val RESPONSE_NAMES = listOf(
      "__typename",
      "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamLiteFragment.Tag {
    var typename: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)
    // __typename is checked before id, so an object missing both reports __typename through
    // missingField. Either check runs only after TournamentFragmentAdapter4 has read.
    return MatchTeamLiteFragment.Tag(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      tagTeamInfoFragment = tagTeamInfoFragment
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchTeamLiteFragment.Tag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // No name precedes this call, so its keys land in the object after id.
    TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }
}
