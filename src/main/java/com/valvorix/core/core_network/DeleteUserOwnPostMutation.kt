/*
 * Defines a GraphQL mutation that deletes one post by id and reads back the deleted post's id.
 * serializeVariables writes the constructor's postId as the $postId variable. The adapter from
 * adapter() parses the reply into the chain DeleteUserOwnPostData → DeleteUserOwnPostMutations →
 * DeleteUserOwnPostDelete. id(), name() and document() give Apollo the companion's constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostIdInputAdapter
import com.valvorix.core.core_network.adapter.PostMutationsDataAdapter2
import com.apollographql.apollo.api.CompiledField

data class DeleteUserOwnPostMutation(
    val postId: String
) : Mutation<DeleteUserOwnPostMutation.DeleteUserOwnPostData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()


    // toString keeps the GraphQL type and field names
    data class DeleteUserOwnPostData(val postMutations: DeleteUserOwnPostMutations?) : Mutation.Data {
        override fun toString(): String = "Data(postMutations=$postMutations)"
    }

    /**
     * Both postMutations and delete are nullable, so a caller reaches the deleted id only through
     * two null checks, and a null at either level means no id came back.
     */
    data class DeleteUserOwnPostMutations(val delete: DeleteUserOwnPostDelete?) {
        override fun toString(): String = "PostMutations(delete=$delete)"
    }

    data class DeleteUserOwnPostDelete(val id: String) {
        override fun toString(): String = "Delete(id=$id)"
    }

    /**
     * Apollo uses id() as the operation's identifier, for example with persisted queries, and
     * name() and document() as its name and full text.
     */
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<DeleteUserOwnPostData> {
        return PostMutationsDataAdapter2.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        PostIdInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object Companion {
        val OPERATION_ID = "e86f316bebcccac9c60b834ed22ab895cd406e0c99ac7df04d6ad2e537fbee97"
        val OPERATION_NAME = "DeleteUserOwnPostMutation"
        /**
         * $postId is declared ID!, so a value must always be sent. The document nests it as the id
         * field of the delete input object and selects only id from the result.
         */
        val OPERATION_DOCUMENT = "mutation DeleteUserOwnPostMutation(\$postId: ID!) { postMutations { delete(input: { id: \$postId } ) { id } } }"
    }
}
