/*
 * Describes the SignInWhenFirebaseFailed operation, which the class implements as a Mutation.
 * CredentialsWriter writes email and password as variables, and AuthMutationsAdapter2 reads the
 * reply into SignInData. The result path runs authMutations, then emailPasswordSignin, then the
 * AuthResult fragment data held as AuthResult2.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter2
import com.valvorix.core.core_network.adapter.CredentialsWriter
import com.valvorix.core.core_network.fragment.AuthResult2

/**
 * Email and password sign-in, sent when the Firebase sign-in did not go through.
 */
data class SignInWhenFirebaseFailedQuery(
    val email: String,
    val password: String,
) : Mutation<SignInWhenFirebaseFailedQuery.SignInData> {
    /**
     * Typed by the schema's Mutation type, matching the Mutation interface the class implements.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<SignInData> = AuthMutationsAdapter2.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // Both values fill String! variables, so neither can be left out of a request.
        CredentialsWriter.writeCredentials(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * authMutations is nullable while emailPasswordSignin is not, so a null authMutations is the
     * only empty case to check.
     */
    data class SignInData(
        val authMutations: SignInUserDetails?
    ) : Mutation.Data

    data class SignInUserDetails(
        val emailPasswordSignin: SignInUser
    )

    data class SignInUser(
        val __typename: String,
        val authResult: AuthResult2
    )

    companion object {
        const val OPERATION_ID: String = "98c8955d3a477195d38a7af854a0c109e15ea0eebcac9fab2ed38cf74fd7d3ce"

        /**
         * The fragment is named AuthResult in the text but read into the AuthResult2 type.
         * UserShortDataFragment is defined because AuthResult spreads it on session.user.
         */
        const val OPERATION_DOCUMENT: String = "mutation SignInWhenFirebaseFailed(\$email: String!, \$password: String!) { authMutations { emailPasswordSignin(email: \$email, password: \$password) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"

        const val OPERATION_NAME: String = "SignInWhenFirebaseFailed"
    }
}
