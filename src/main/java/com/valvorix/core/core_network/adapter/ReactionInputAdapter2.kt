/*
 * Writes the arguments of AddReactionsToContentMutation as JSON pairs: id, reactionType,
 * objectType and then the integer value. The enum-like fields go through their own type adapters.
 */
package com.valvorix.core.core_network.adapter

object ReactionInputAdapter2 {
  /**
   * Begins no JSON object itself, so the caller must open the enclosing object before calling and
   * close it afterwards.
   */
  fun write(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: com.valvorix.core.core_network.AddReactionsToContentMutation,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reactionType")
    com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    writer.name("objectType")
    com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectType)
    writer.name("value")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
