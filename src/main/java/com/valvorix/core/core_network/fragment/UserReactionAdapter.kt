/*
 * Reads and writes the user's reaction object, which has the single field reactionType. fromJson
 * collects reactionType through ReactionTypeAdapter and leaves the loop on any selectName result
 * other than 0. It fails through missingField when reactionType never arrived. toJson writes just
 * that one name and value, leaving the enclosing object's braces to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.adapter.ReactionTypeAdapter

public object UserReactionAdapter : Adapter<ReactionsFragment.UserReaction> {
  public val RESPONSE_NAMES: List<String> = listOf("reactionType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsFragment.UserReaction {
    var _reactionType: ReactionType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _reactionType = ReactionTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ReactionsFragment.UserReaction(
      reactionType = _reactionType ?: missingField(reader, "reactionType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionsFragment.UserReaction,
  ) {
    writer.name("reactionType")
    ReactionTypeAdapter.toJson(writer, customScalarAdapters, value.reactionType)
  }
}
