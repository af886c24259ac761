/*
 * Builds an Apollo GraphQL mutation that records a reaction of a given type and value on an
 * object. The four constructor values become the operation variables through
 * ReactionInputAdapter2, and they are sent with the query text from the companion object. The
 * response is read by ReactionsMutationsAdapter into the nested Data, ReactionsMutations and React
 * classes, which return only the ID of the object that received the reaction.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.ReactionInputAdapter2
import com.valvorix.core.core_network.adapter.ReactionsMutationsAdapter
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

data class AddReactionsToContentMutation(
    val id: String,
    val reactionType: ReactionTypeInput,
    val objectType: RatingLikesObjectClass,
    val value: Int
) : Mutation<AddReactionsToContentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    companion object {
        // The query places id under objectID and objectType under objectClass inside one inline
        // input object, so the variable names declared here must match the keys that
        // serializeVariables writes.
        fun query(): String = "mutation AddReactionsToContent(\$id: ID!, \$reactionType: ReactionTypeInput!, \$objectType: RatingLikesObjectClass!, \$value: Int!) { reactionsMutations { react(input: { reactionType: \$reactionType value: \$value objectID: \$id objectClass: \$objectType } ) { objectID } } }"
    }

    // Operation document
    override fun document(): String = query()

    override fun adapter(): Adapter<Data> = ReactionsMutationsAdapter.obj()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        ReactionInputAdapter2.write(writer, this, customScalarAdapters, withDefaults)
    }

    // Operation name
    override fun name(): String = "AddReactionsToContent"

    /**
     * This returns a fixed constant, so it does not change when the query text is edited.
     */
    override fun id(): String = "721fa57e3997bc06603d936bc44bc6543917cd9838736a57ac1b9e537dcf2761"

    data class Data(
        val reactionsMutations: ReactionsMutations
    ) : Mutation.Data

    data class ReactionsMutations(
        val react: React
    )

    /**
     * React holds a non-null objectID, which is the only field the query selects.
     */
    data class React(
        val objectID: String
    )
}
