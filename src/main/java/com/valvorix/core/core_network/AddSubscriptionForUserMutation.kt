/*
 * Describes a GraphQL mutation that registers a subscription for a user. The two constructor
 * values become the operation's variables, and serializeVariables hands the whole instance to
 * ProfileKeysAdapter to write them. UsersMutationsAdapter3 reads the reply into Data. The
 * operation text, name and id are constants, so instances differ only in their variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ProfileKeysAdapter
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter3
import com.apollographql.apollo.api.CompiledField

data class AddSubscriptionForUserMutation(
    val profileId: String,
    val appId: String
) : Mutation<AddSubscriptionForUserMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document() = MutationDocument.query

    override fun name() = "AddSubscriptionForUserMutation"

    override fun id(): String = "79a71661c2d3ae4de5bc71237bcde74b0e75eea911079b3dbd08f75287d79539"

    companion object MutationDocument {
        /**
         * The text fixes platform ANDROID and external_platform ADAPTY, so only the two non-null
         * variables change per call.
         */
        val query = "mutation AddSubscriptionForUserMutation(\$profileId: String!, \$appId: String!) { usersMutations { addSubscriptionForUser(input: { platform: ANDROID purchase_id: \$profileId app_id: \$appId external_platform: ADAPTY } ) } }"
    }

    data class Data(
        val usersMutations: UsersMutations?
    ) : Mutation.Data

    /**
     * Both usersMutations and addSubscriptionForUser are nullable, so callers must handle a null
     * result separately from false.
     */
    data class UsersMutations(
        val addSubscriptionForUser: Boolean?
    )

    override fun adapter(): Adapter<Data> = UsersMutationsAdapter3.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = ProfileKeysAdapter.writeProfileKeys(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withErrors = withDefaults
    )
}
