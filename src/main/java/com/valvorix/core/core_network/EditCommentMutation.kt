/*
 * Describes a GraphQL mutation that replaces the text of one comment, identified by its own id
 * plus the id and class of the object it belongs to. The client reads name(), document() and id()
 * to build the request, calls serializeVariables to write the four constructor values as
 * variables, and decodes the reply through adapter() into Data. In the reply both
 * commentsMutations and editText are nullable, so callers must check each level before reading the
 * edited comment's id. Equality, hashing and toString all cover the same four values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentInputAdapter
import com.valvorix.core.core_network.adapter.CommentsMutationsAdapter
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.CompiledField

class EditCommentMutation(
    val commentId: String,
    val objectId: String,
    val objectClass: ObjectClass,
    val text: String
) : Mutation<EditCommentMutation.Data> {
    /**
     * Fully qualified because the imported name Mutation already means the client interface; this
     * one is the schema's root Mutation type, under the field name "data".
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun name(): String = "EditComment"

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * All variable writing is left to CommentInputAdapter, which receives this instance and the
     * withDefaultValues flag unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        CommentInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<EditCommentMutation.Data> = CommentsMutationsAdapter.obj()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditCommentMutation) return false
        if (commentId != other.commentId) return false
        if (objectId != other.objectId) return false
        if (objectClass != other.objectClass) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Folds the four fields with multiplier 31, e.g. hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 =
     * 29824, so two mutations that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = commentId.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + objectClass.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String =
        "EditCommentMutation(commentId=$commentId, objectId=$objectId, objectClass=$objectClass, text=$text)"

    data class Data(
        val commentsMutations: EditCommentMutation.CommentsMutations?,
    ) : Mutation.Data

    data class CommentsMutations(
        val editText: EditCommentMutation.EditText?,
    )

    data class EditText(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "146b27dcf9fd6de8fd5316f540215d658286aa2b81fc99ab32a12a5bcd9fb2a2"

        /**
         * The getter rebuilds the string on each access; ${'$'} emits a literal dollar so the
         * GraphQL variables are not read as Kotlin templates, and objectId and objectClass are
         * sent as parentObjectID and parentObjectClass.
         */
        val OPERATION_DOCUMENT: String
            get() = """
            mutation EditComment(${'$'}commentId: ID!, ${'$'}objectId: ID!, ${'$'}objectClass: ObjectClass!, ${'$'}text: String!) { commentsMutations { editText(input: { commentID: ${'$'}commentId parentObjectID: ${'$'}objectId parentObjectClass: ${'$'}objectClass text: ${'$'}text } ) { id } } }
            """.trimIndent()
    }
}
