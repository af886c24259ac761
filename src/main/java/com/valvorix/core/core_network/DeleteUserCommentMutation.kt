/*
 * Describes the admin GraphQL mutation that deletes one comment attached to a parent object, for
 * an Apollo client to run. CommentInputAdapter4 writes the three constructor values as operation
 * variables. The reply is parsed into the nested Data classes by the object adapter built from
 * AdminMutationsAdapter. document() and id() supply the operation text and its id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AdminMutationsAdapter
import com.valvorix.core.core_network.adapter.CommentInputAdapter4
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CompiledField

data class DeleteUserCommentMutation(
    val commentId: String,
    val objectId: String,
    val objectClass: ObjectClass,
) : Mutation<DeleteUserCommentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()


    override fun document(): String = Companion.document()

    override fun name(): String = "DeleteUserComment"

    override fun adapter(): Adapter<Data> = AdminMutationsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = CommentInputAdapter4.write(writer, this, customScalarAdapters, withDefaultValues)

    override fun id(): String = OPERATION_ID

    companion object {
        /**
         * The three variables fill one inline input object: commentId becomes ID, objectId becomes
         * ParentObjectID and objectClass becomes ParentObjectClass, and the server declares all
         * three non-null.
         */
        fun document(): String =
            "mutation DeleteUserComment(\$commentId: ID!, \$objectId: ID!, \$objectClass: ObjectClass!) { adminMutations { commentsMutations { delete(input: { ID: \$commentId ParentObjectID: \$objectId ParentObjectClass: \$objectClass } ) } } }"
        const val OPERATION_ID: String =
            "8b90821b8a2e6734c4cbb921ba4b253633006da9657720f40fa6b6b241d963c2"
    }

    data class Data(
        val adminMutations: AdminMutations,
    ) : Mutation.Data

    data class AdminMutations(
        val commentsMutations: CommentsMutations,
    )

    /**
     * delete is nullable, so code that reads Data.adminMutations.commentsMutations.delete has to
     * tell a null result apart from false.
     */
    data class CommentsMutations(
        val delete: Boolean?,
    )
}
