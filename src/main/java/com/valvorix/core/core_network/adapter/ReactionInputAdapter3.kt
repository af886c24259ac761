/*
 * Writes the variables of a CancelReactionMutation, namely objectId, objectClass and reactionType,
 * as JSON fields into an object the caller opens and closes. All three are written
 * unconditionally, each through the adapter for its type, with no Optional checks.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.CancelReactionMutation
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter
import com.apollographql.apollo.api.StringAdapter

object ReactionInputAdapter3 {
    fun writeReactionInput(writer: JsonWriter, value: CancelReactionMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("objectClass")
        // objectClass goes through RatingLikesObjectClassAdapter, not the ObjectClassAdapter used
        // when writing comment input.
        RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
        writer.name("reactionType")
        ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    }
}
