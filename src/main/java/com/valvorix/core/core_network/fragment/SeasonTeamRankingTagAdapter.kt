/*
 * Reads a ranking team's tag in two passes over the same JSON object: first the __typename field,
 * then, after a rewind, the fields read by TournamentFragmentAdapter4, which become
 * tagTeamInfoFragment. Writing works the same way in reverse: __typename is written first, then
 * that adapter adds its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SeasonTeamRankingTagAdapter : Adapter<SeasonTeamRankingStatFragment.Tag> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTeamRankingStatFragment.Tag {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind() returns the reader to the start of this object so the fragment adapter can read it
    // again from the beginning; SeasonTeamRankingTeamAdapter reads this type through obj(true),
    // which buffers the object so that the rewind is possible.
    reader.rewind()
    val _tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)

    // The __typename check comes after the fragment pass, so a missing __typename only throws
    // after TournamentFragmentAdapter4 has read the object.
    return SeasonTeamRankingStatFragment.Tag(
      typename = _typename ?: missingField(reader, "__typename"),
      tagTeamInfoFragment = _tagTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonTeamRankingStatFragment.Tag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No key is written before this call, because the fragment adapter writes its fields straight
    // into the object that is already open.
    TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }
}
