/*
 * Describes the DeleteUserPost mutation to the Apollo runtime: it carries one id, supplies the
 * mutation text, name and fixed identifier, and hands variable writing to IdInputWriter and
 * response parsing to PostMutationsDataAdapter. The nested classes follow the selection
 * postMutations → delete → id, so the deleted item's id is read as
 * postMutations?.delete?.deleteId. Both wrappers are nullable, so either level can be null, while
 * deleteId itself is non-null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputWriter
import com.valvorix.core.core_network.adapter.PostMutationsDataAdapter
import com.apollographql.apollo.api.CompiledField

/**
 * DeleteUserPost mutation
 */
class IdentifiedItem(
    val mutationId: String
) : Mutation<IdentifiedItem.Data> {
    /**
     * The root field is typed as the schema's Mutation type rather than Query, since this
     * operation is sent as a mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = MutationDocument.getMutationText()

    /**
     * The operation name differs from the class name; name() returns the one declared in the
     * mutation text.
     */
    override fun name(): String = "DeleteUserPost"

    override fun id(): String = "8bea052c59b842bba6132a2c0ed224d892988071b867b3a345d874238b68a2cf"

    override fun adapter(): Adapter<Data> = PostMutationsDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = IdInputWriter.writeId(writer, this, customScalarAdapters, withDefaults)

    /**
     * Two instances are equal when mutationId matches, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifiedItem) return false
        if (mutationId != other.mutationId) return false
        return true
    }

    override fun hashCode(): Int {
        return mutationId.hashCode()
    }

    override fun toString(): String {
        return "DeleteUserPostMutation(id=$mutationId)"
    }

    class Data(
        val postMutations: DeleteWrapper?
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (postMutations != other.postMutations) return false
            return true
        }

        /**
         * A null postMutations hashes to 0, keeping hashCode consistent with equals when the field
         * is null.
         */
        override fun hashCode(): Int {
            return postMutations?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(postMutations=$postMutations)"
        }
    }

    class DeleteWrapper(
        val delete: DeleteResult?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteWrapper) return false
            if (delete != other.delete) return false
            return true
        }

        override fun hashCode(): Int {
            return delete?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "PostMutations(delete=$delete)"
        }
    }

    class DeleteResult(
        val deleteId: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteResult) return false
            if (deleteId != other.deleteId) return false
            return true
        }

        override fun hashCode(): Int {
            return deleteId.hashCode()
        }

        override fun toString(): String {
            return "Delete(id=$deleteId)"
        }
    }

    /**
     * The id variable is wrapped in an inline input object, { id: $id }, which is passed as the
     * argument to delete.
     */
    companion object MutationDocument {

        /**
         * The minified mutation text.
         */
        fun getMutationText(): String = "mutation DeleteUserPost(\$id: ID!) { postMutations { delete(input: { id: \$id } ) { id } } }"
    }
}
