/*
 * Removes one reaction of a given type from an object and reads back that object's like and
 * dislike counts. The three constructor values are written as the operation's variables by
 * ReactionInputAdapter3. The response is parsed by ReactionsMutationsAdapter2 into the nested
 * chain Data, ReactionsMutations, Remove and Object. Apollo reads `id()`, `name()` and
 * `document()` to identify and send the operation.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ReactionInputAdapter3
import com.valvorix.core.core_network.adapter.ReactionsMutationsAdapter2
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput
import com.apollographql.apollo.api.CompiledField

/**
 * Being a data class, two instances with equal objectId, objectClass and reactionType compare
 * equal and hash alike.
 */
data class CancelReactionMutation(
    val objectId: String,
    val objectClass: RatingLikesObjectClass,
    val reactionType: ReactionTypeInput,
) : Mutation<CancelReactionMutation.Data> {
    /**
     * The root type is the schema's Mutation type from the type package, not the Mutation
     * interface this class implements.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = "5e27cf6ddaf0ab6707ea626c0b17e3538fc945ef5ff6e85c49de880aae14e477"

    override fun name(): String = "CancelReaction"

    override fun document(): String = QUERY_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The variable names written here have to match `$objectId`, `$objectClass` and
        // `$reactionType` declared in QUERY_DOCUMENT, or the server cannot bind them.
        ReactionInputAdapter3.writeReactionInput(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * `obj()` wraps the adapter so the response's `data` object is opened and closed around the
     * fields it reads.
     */
    override fun adapter(): Adapter<Data> = ReactionsMutationsAdapter2.obj()

    data class Data(
        val reactionsMutations: ReactionsMutations,
    ) : Mutation.Data

    data class ReactionsMutations(
        val remove: Remove,
    )

    data class Remove(
        val `object`: Object,
    )

    /**
     * Holds the like and dislike counts that the response to this removal reports. Because they
     * are non-null, a response without them cannot be parsed into this class.
     */
    data class Object(
        val likeCount: Int,
        val dislikeCount: Int,
    )

    companion object CancelReaction {
        /**
         * `${'$'}` puts a literal dollar sign into the text, so `$objectId` reaches the server
         * instead of being read as a Kotlin template. The text is rebuilt on each access. The
         * input field is spelled `objectID` while the variable is `objectId`.
         */
        val QUERY_DOCUMENT: String
            get() = "mutation CancelReaction(${'$'}objectId: ID!, ${'$'}objectClass: RatingLikesObjectClass!, ${'$'}reactionType: ReactionTypeInput!) { reactionsMutations { remove(input: { objectID: ${'$'}objectId objectClass: ${'$'}objectClass reactionType: ${'$'}reactionType } ) { object { likeCount dislikeCount } } } }"
    }
}
