/*
 * Writes the three variables of AddReactionMutation as JSON fields in a fixed order: objectId as a
 * string, then objectClass and reactionType through their own type adapters. None of them is
 * Optional, so all three keys are always written. There is no read path, and the caller opens and
 * closes the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.AddReactionMutation
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter

object ReactionInputAdapter {
    fun write(
        writer: JsonWriter,
        value: AddReactionMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

        writer.name("objectClass")
        RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)

        writer.name("reactionType")
        ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    }
}
