package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.CancelReactionMutation
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter

object ReactionInputAdapter3 {
    /**
     * All three fields are written on every call with no presence check, so the input object
     * always has objectId, objectClass and reactionType.
     */
    fun writeReactionInput(writer: f, value: CancelReactionMutation, customScalarAdapters: p, withDefaults: Boolean) {
        writer.C("objectId")
        b.a_4.b(writer, customScalarAdapters, value.objectId)
        writer.C("objectClass")
        RatingLikesObjectClassAdapter.writeValue(writer, customScalarAdapters, value.objectClass)
        writer.C("reactionType")
        ReactionTypeInputAdapter.writeValue(writer, customScalarAdapters, value.reactionType)
    }
}
