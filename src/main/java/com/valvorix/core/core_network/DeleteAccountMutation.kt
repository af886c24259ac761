/*
 * Describes a GraphQL mutation that takes no variables and asks the server to run
 * authMutations.delete, together with the typed shape of its reply. The Apollo runtime reads
 * name(), document() and id() to build the request and calls serializeVariables, which writes
 * nothing here. It then parses the response through adapter() into Data, which wraps a nullable
 * AuthMutations holding the delete flag. The operation has no state, so every instance is
 * interchangeable.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter
import com.apollographql.apollo.api.CompiledField

/**
 * DeleteAccount: Mutation
 */
class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    /**
     * Fixed operation identifier, returned unchanged; Apollo can send it in place of the full
     * document when persisted queries are in use.
     */
    override fun id(): String = "b46f46023ad83055277525714c46e9361c1bc56c3e973e6672da9b5b1eb2b604"

    override fun document(): String = document

    override fun name(): String = OPERATION_NAME

    /**
     * Parsing is handed to AuthMutationsAdapter wrapped with obj(), so this class only declares
     * the result types and never builds Data itself.
     */
    override fun adapter(): Adapter<Data> = AuthMutationsAdapter.obj()

    /**
     * Left empty because the document declares no variables, so the request carries no variables
     * object entries.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * Equality compares only the runtime class: any two instances are equal, and hashCode below
     * keeps that contract by hashing the class.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * authMutations is nullable, so callers must null-check before reading delete.
     */
    class Data(
        val authMutations: AuthMutations?,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (authMutations != other.authMutations) return false

            return true
        }

        override fun hashCode(): Int {
            // A null authMutations hashes to 0 through Kotlin's Any?.hashCode, so null Data values
            // still hash consistently.
            return authMutations.hashCode()
        }

        override fun toString(): String {
            return "Data(authMutations=$authMutations)"
        }
    }

    class AuthMutations(
        val delete: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthMutations) return false

            if (delete != other.delete) return false

            return true
        }

        override fun hashCode(): Int {
            return delete.hashCode()
        }

        override fun toString(): String {
            return "AuthMutations(delete=$delete)"
        }
    }

    companion object {
        const val OPERATION_NAME: String = "DeleteAccount"

        val document: String =
            "mutation DeleteAccount { authMutations { delete } }"
    }
}
