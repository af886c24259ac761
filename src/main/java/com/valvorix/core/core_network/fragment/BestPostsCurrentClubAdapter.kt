/*
 * Parses a player's current club from one JSON object. __typename is read first, then the reader
 * rewinds and BetsPostsTagTeamFragmentAdapter reads the club fields from that same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object BestPostsCurrentClubAdapter : Adapter<BestPostsTagsFragment.CurrentClub> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.CurrentClub {
    var __typename: String? = null

    // Only index 0, __typename, is taken in this pass; other keys are read later by the fragment
    // adapter.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without rewind, the fragment adapter would start at the object's end and miss the fields it
    // needs.
    reader.rewind()
    val _betsPostsTagTeamFragment = BetsPostsTagTeamFragmentAdapter.fromJson(reader, customScalarAdapters)

    return BestPostsTagsFragment.CurrentClub(
      __typename = __typename ?: missingField(reader, "__typename"),
      betsPostsTagTeamFragment = _betsPostsTagTeamFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BestPostsTagsFragment.CurrentClub,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // This is the same fragment adapter that BestPostsTeamAdapter uses, so a current club and a
    // career team serialize alike.
    BetsPostsTagTeamFragmentAdapter.toJson(writer, customScalarAdapters, value.betsPostsTagTeamFragment)
  }
}
