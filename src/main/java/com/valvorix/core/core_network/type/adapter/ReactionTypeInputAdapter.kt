/*
 * Converts ReactionTypeInput to and from a bare JSON string: safeValueOf maps the text that is
 * read, and rawValue is what gets written.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ReactionTypeInput

object ReactionTypeInputAdapter : Adapter<ReactionTypeInput> {
  /**
   * If the next token is JSON null, !! throws NullPointerException and nothing is mapped.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionTypeInput =
      ReactionTypeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionTypeInput,
  ) {
    writer.value(`value`.rawValue)
  }
}
