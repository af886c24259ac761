/*
 * Describes the GraphQL mutation that signs a user in by passing authToken to
 * authMutations.googleSignin and reading back the AuthResult fragment. AuthInputAdapter writes the
 * single variable, and AuthMutationsAdapter3 parses the reply into Data → AuthMutations →
 * GoogleSignin.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AuthInputAdapter
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter3
import com.valvorix.core.core_network.fragment.AuthResult2
import com.apollographql.apollo.api.CompiledField

data class GoogleAuthMutation(
    val authToken: String,
) : Mutation<GoogleAuthMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = AuthMutationsAdapter3.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        AuthInputAdapter.writeAuthToken(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = name

    override fun id(): String = id

    data class GoogleSignin(
        val __typename: String,
        val authResult: AuthResult2,
    )

    data class AuthMutations(
        val googleSignin: GoogleSignin,
    )

    /**
     * authMutations may be null, so a caller must check it before reaching googleSignin, which is
     * itself non-null.
     */
    data class Data(
        val authMutations: AuthMutations?,
    ) : Mutation.Data

    companion object {
        const val name: String = "GoogleAuth"

        const val id: String =
            "9129ba9e5fe0670eef4386ad5c08bf9f588278003d9d17ac8c6102a20f42c554"

        /**
         * AuthResult asks for newUser and a session with its token and user, and the user's fields
         * come from UserShortDataFragment, so both fragments must stay in this text.
         */
        const val document: String =
            "mutation GoogleAuth(\$authToken: String!) { authMutations { googleSignin(authToken: \$authToken) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"
    }
}
