/*
 * Describes the GraphQL mutation that deletes one comment attached to a parent object, in the form
 * the Apollo runtime expects. The runtime sends either the operation text or its id, has
 * CommentInputAdapter3 write this instance's three fields as variables, and decodes the reply
 * through CommentsMutationsAdapter2 into Data, which keeps only the deleted comment's id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentInputAdapter3
import com.valvorix.core.core_network.adapter.CommentsMutationsAdapter2
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.CompiledField

data class DeleteCommentMutation(
    val commentId: String,
    val objectId: String,
    val objectClass: ObjectClass
) : Mutation<DeleteCommentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    companion object {
        // The variable names differ from the input field names: commentId feeds commentID,
        // objectId feeds parentObjectID and objectClass feeds parentObjectClass. The ID! and
        // ObjectClass! types make all three required.
        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteComment(\$commentId: ID!, \$objectId: ID!, \$objectClass: ObjectClass!) { commentsMutations { delete(input: { commentID: \$commentId parentObjectID: \$objectId parentObjectClass: \$objectClass } ) { id } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String =
        "4f686cb4c18ffb4813cbc3cc4cdf0b1dbd03c1f7fcbd13a2bf9dbc317c6e52e6"

    override fun name(): String = "DeleteComment"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        CommentInputAdapter3.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = CommentsMutationsAdapter2.obj()

    /**
     * Both nesting levels are nullable, so callers must handle a reply in which commentsMutations
     * or delete is null.
     */
    data class Data(
        val commentsMutations: CommentsMutations?
    ) : Mutation.Data

    data class CommentsMutations(
        val delete: Delete?
    )

    data class Delete(
        val id: String
    )
}
