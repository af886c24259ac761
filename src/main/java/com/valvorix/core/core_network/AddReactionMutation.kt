/*
 * Defines a GraphQL mutation for the Apollo client. The constructor values are sent as variables
 * through ReactionInputAdapter, together with the fixed document text. The reply is parsed by
 * ReactionsMutationsDataAdapter into the nested Data, ReactionsMutations, React and Object
 * classes. All properties are read-only, so one instance describes exactly one request.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ReactionInputAdapter
import com.valvorix.core.core_network.adapter.ReactionsMutationsDataAdapter
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput
import com.apollographql.apollo.api.CompiledField

/**
 * Adds a reaction of the given type to one object. The server's reply carries the object's new
 * like and dislike counts.
 */
data class AddReactionMutation(
    val objectId: String,
    val objectClass: RatingLikesObjectClass,
    val reactionType: ReactionTypeInput
) : Mutation<AddReactionMutation.Data> {
    /**
     * The root field is named data and is typed with the schema's Mutation type rather than a
     * Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps the adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = ReactionsMutationsDataAdapter.obj()

    /**
     * Passes the whole mutation as the value, so ReactionInputAdapter decides which fields are
     * written as variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = ReactionInputAdapter.write(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaults
    )

    override fun name(): String = "AddReaction"

    override fun id(): String = "42242946f4b6f7fd808bc39189f83b343cef4d428f21e29ecfad67b9a32e8d56"

    companion object {
        /**
         * The string is rebuilt on every read. ${'$'} emits a literal dollar sign, so the server
         * sees $objectId, $objectClass and $reactionType. The reaction value is fixed at 1 in the
         * text rather than passed as a variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AddReaction(" +
                    "${'$'}objectId: ID!, " +
                    "${'$'}objectClass: RatingLikesObjectClass!, " +
                    "${'$'}reactionType: ReactionTypeInput!" +
                    ") { " +
                    "reactionsMutations { react(input: { " +
                    "objectID: ${'$'}objectId" +
                    " objectClass: ${'$'}objectClass" +
                    " reactionType: ${'$'}reactionType" +
                    " value: 1" +
                    " } ) { " +
                    "object { likeCount dislikeCount } " +
                    "} " +
                    "} }"
    }

    data class Data(
        val reactionsMutations: ReactionsMutations
    ) : Mutation.Data

    data class ReactionsMutations(
        val react: React
    )

    /**
     * The property is backquoted because object is a Kotlin keyword.
     */
    data class React(
        val `object`: Object
    )

    data class Object(
        val likeCount: Int,
        val dislikeCount: Int
    )
}
