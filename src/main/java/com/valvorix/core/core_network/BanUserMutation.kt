/*
 * Holds one BanUser request for Apollo: the user id is the only variable, written as $id, and the
 * reply is read into Data through UsersMutationsAdapter. The client takes the document text, name
 * and id from the companion constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter

/**
 * Bans a user for good (admin action).
 */
data class BanUserMutation(
    val id: String
) : Mutation<BanUserMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This key has to match $id in OPERATION_DOCUMENT, the document's only declared variable.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = UsersMutationsAdapter.obj()

    /**
     * usersMutations is nullable, so a reply without it still reads, but ban is then out of reach.
     */
    data class Data(val usersMutations: Users?) : Mutation.Data

    /**
     * ban holds whatever string the server returns for the ban field.
     */
    data class Users(val ban: String)

    companion object {
        const val OPERATION_ID: String = "cf7608c44677b75492dfb088191ac875dbeb3a9d4e8837023bdc3f4c3288c588"

        val OPERATION_DOCUMENT: String
            get() = "mutation BanUser(\$id: ID!) { usersMutations { ban(id: \$id) } }"

        const val OPERATION_NAME: String = "BanUser"
    }
}
