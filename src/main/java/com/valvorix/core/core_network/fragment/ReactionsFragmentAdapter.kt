/*
 * Converts reaction data between JSON and ReactionsFragment: two required integer counts and an
 * optional user reaction parsed by UserReactionAdapter. fromJson gathers the three fields in any
 * order and fails if a count is absent. toJson writes likeCount, dislikeCount and userReaction in
 * that order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ReactionsFragmentAdapter : Adapter<ReactionsFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("likeCount", "dislikeCount", "userReaction")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsFragment {
    var _likeCount: Int? = null
    var _dislikeCount: Int? = null
    var _userReaction: ReactionsFragment.UserReaction? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() maps a JSON null to a null userReaction. An absent key leaves it null too,
        // since no missingField check is made for it.
        2 -> _userReaction = UserReactionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A count of 0 is kept as 0; only a count that never appeared reaches missingField and throws.
    return ReactionsFragment(
      likeCount = _likeCount ?: missingField(reader, "likeCount"),
      dislikeCount = _dislikeCount ?: missingField(reader, "dislikeCount"),
      userReaction = _userReaction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionsFragment,
  ) {
    writer.name("likeCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    writer.name("dislikeCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)
    writer.name("userReaction")
    UserReactionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userReaction)
  }
}
