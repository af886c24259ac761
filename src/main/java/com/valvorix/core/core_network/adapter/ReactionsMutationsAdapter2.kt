/*
 * Parses and serializes the top-level Data of CancelReactionMutation, which has the single
 * required field reactionsMutations. RemoveAdapter handles the nested object, and obj() supplies
 * its opening and closing braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CancelReactionMutation

internal object ReactionsMutationsAdapter2 : Adapter<CancelReactionMutation.Data> {
  private val FIELD_NAMES: List<String> = listOf("reactionsMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelReactionMutation.Data {
    var reactionsMutations: CancelReactionMutation.ReactionsMutations? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each match overwrites the variable, so a repeated key keeps the later value. The loop
        // exits once selectName returns anything other than 0.
        0 -> reactionsMutations = RemoveAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If reactionsMutations is missing, missingField throws instead of Data being returned.
    return CancelReactionMutation.Data(
      reactionsMutations = reactionsMutations ?: missingField(reader, "reactionsMutations")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelReactionMutation.Data) {
    writer.name("reactionsMutations")
    RemoveAdapter.obj().toJson(writer, customScalarAdapters, value.reactionsMutations)
  }
}
