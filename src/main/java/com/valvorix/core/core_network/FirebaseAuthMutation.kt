/*
 * Builds an Apollo GraphQL mutation that sends an ID token and returns a sign-in result. The only
 * variable is idToken, which IdTokenInputAdapter writes. AuthMutationsAdapter4 parses the reply
 * into Data, then AuthMutations, then FirebaseSignin, which holds the __typename and the fields of
 * the AuthResult fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter4
import com.valvorix.core.core_network.adapter.IdTokenInputAdapter
import com.valvorix.core.core_network.fragment.AuthResult2
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

data class FirebaseAuthMutation(
    val idToken: String
) : Mutation<FirebaseAuthMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    companion object {
        // Two fragment definitions follow the operation, and AuthResult spreads
        // UserShortDataFragment, so both must stay in this string. Because signinType is written
        // as the literal EMAIL_PASSWORD, callers cannot choose another sign-in type.
        fun query(): String = "mutation FirebaseAuth(\$idToken: String!) { authMutations { firebaseSignin(idToken: \$idToken, signinType: EMAIL_PASSWORD) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"
    }

    // Operation document
    override fun document(): String = query()

    override fun adapter(): Adapter<Data> = AuthMutationsAdapter4.obj()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        IdTokenInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    // Operation name
    override fun name(): String = "FirebaseAuth"

    override fun id(): String = "47829eb4059eb53aa1bf3238577704147ece2e83e3b1a86f310f3f4c54960995"

    /**
     * authMutations is nullable here, unlike the root field of the reaction mutation, so callers
     * must handle a reply with no sign-in result.
     */
    data class Data(
        val authMutations: AuthMutations?
    ) : Mutation.Data

    data class AuthMutations(
        val firebaseSignin: FirebaseSignin
    )

    /**
     * The query selects __typename next to the fragment spread. The fragment's fields are kept
     * together in authResult instead of being spread across this class.
     */
    data class FirebaseSignin(
        val __typename: String,
        val authResult: AuthResult2
    )
}
