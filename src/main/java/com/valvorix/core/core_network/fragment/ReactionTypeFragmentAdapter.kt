/*
 * Reads and writes the UserReaction of ReactionFragment, a single required reactionType enum value
 * converted by ReactionTypeAdapter. fromJson stops when selectName returns -1 and then demands the
 * key. writeValue emits it without surrounding braces, which the enclosing writer context must
 * supply.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.ReactionFragment.UserReaction
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.adapter.ReactionTypeAdapter

object ReactionTypeFragmentAdapter : Adapter<UserReaction> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "reactionType"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserReaction,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserReaction {
    var reactionType: ReactionType? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reactionType = ReactionTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An object without reactionType makes missingField throw; for example, {} fails here rather
    // than giving a null reaction.
    return UserReaction(
      reactionType = reactionType
        ?: missingField(reader, "reactionType")
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserReaction,
  ) {
    writer.name("reactionType")
    ReactionTypeAdapter.toJson(writer, customScalarAdapters, value.reactionType)
  }

}
