/*
 * Defines the GraphQL request that bans a user temporarily. The runtime sends the document, name
 * and id from the companion constants, writes both variables through IdUntilInputAdapter, and
 * parses the reply through UsersMutationsAdapter2 into Data, where usersMutations holds
 * temporaryBan as a string.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdUntilInputAdapter
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter2

/**
 * Bans a user until a moment (seconds since the epoch; admin action).
 */
data class TemporaryBanUserMutation(
    val id: String,
    val until: Any
) : Mutation<TemporaryBanUserMutation.Data> {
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
        // The adapter receives the whole mutation object, so renaming id or until means changing
        // it as well; until is typed Any, so nothing here checks that it fits TimeSecond.
        IdUntilInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UsersMutationsAdapter2.obj()

    /**
     * usersMutations may be null, so callers must check it before reading temporaryBan.
     */
    data class Data(val usersMutations: UsersMutationsItem?) : Mutation.Data

    data class UsersMutationsItem(val temporaryBan: String)

    companion object {
        /**
         * This is a fixed string, so editing OPERATION_DOCUMENT does not change what id() returns.
         */
        const val OPERATION_ID: String = "3ad0b86baed0ac9278a13c27234b50309b9f98c6649c13d2062a594db75f0a69"

        /**
         * Both variables are non-null in the text, matching the non-null constructor properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation TemporaryBanUser(\$id: ID!, \$until: TimeSecond!) { usersMutations { temporaryBan(id: \$id, until: \$until) } }"

        const val OPERATION_NAME: String = "TemporaryBanUser"
    }
}
