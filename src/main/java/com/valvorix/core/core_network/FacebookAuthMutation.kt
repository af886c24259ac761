/*
 * Defines the GraphQL mutation that signs a user in with a Facebook token. The token is the single
 * constructor value, and AuthTokenInputAdapter writes it as a variable. AuthMutationsDataAdapter
 * parses the reply into Data, AuthMutations and FacebookSignin. The sign-in result arrives as an
 * AuthResult2 fragment holding the new-user flag and the session.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsDataAdapter
import com.valvorix.core.core_network.adapter.AuthTokenInputAdapter
import com.valvorix.core.core_network.fragment.AuthResult2
import com.apollographql.apollo.api.CompiledField

data class FacebookAuthMutation(
    val authToken: String
) : Mutation<FacebookAuthMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = AuthMutationsDataAdapter.obj()

    /**
     * Passes the whole mutation as the value. The variable name written there must match the
     * document's authToken.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = AuthTokenInputAdapter.write(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaults
    )

    override fun name(): String = "FacebookAuth"

    override fun id(): String = "1ea2440849a4237a24ab0b9529122d5e7614980c0f085a369d3e04da1654291f"

    companion object {
        /**
         * `$${"authToken"}` yields "$authToken". AuthResult2 spreads UserShortDataFragment, so both
         * fragments must ship in the same document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation FacebookAuth($${"authToken"}: String!) { authMutations { facebookSignin(authToken: $${"authToken"}) { __typename ...AuthResult2 } } } " +
                    " fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription } " +
                    " fragment AuthResult2 on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"
    }

    /**
     * authMutations may be null while facebookSignin below may not, so callers need a null check
     * before they can reach the session.
     */
    data class Data(
        val authMutations: AuthMutations?
    ) : Mutation.Data

    data class AuthMutations(
        val facebookSignin: FacebookSignin
    )

    /**
     * __typename and authResult mirror the document's selection of __typename followed by
     * ...AuthResult2.
     */
    data class FacebookSignin(
        val __typename: String,
        val authResult: AuthResult2
    )
}
