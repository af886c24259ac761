package com.valvorix.core.core_network

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.b0
import com.apollographql.apollo.api.e0
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter4
import com.valvorix.core.core_network.adapter.IdTokenInputAdapter
import com.valvorix.core.core_network.fragment.AuthResult2

data class FirebaseAuthMutation(
    val idToken: String
) : b0 {
    companion object {
        /**
         * signinType is fixed to EMAIL_PASSWORD in the text and is not passed as a variable.
         * UserShortDataFragment is part of the document because AuthResult spreads it.
         */
        fun query(): String = "mutation FirebaseAuth(\$idToken: String!) { authMutations { firebaseSignin(idToken: \$idToken, signinType: EMAIL_PASSWORD) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"
    }

    // Operation document
    override fun a(): String = query()

    override fun adapter(): a = b.d(AuthMutationsAdapter4, false)

    // Writes the operation variables
    override fun b(writer: f, customScalarAdapters: p, withDefaults: Boolean) {
        IdTokenInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    // Operation name
    override fun c(): String = "FirebaseAuth"

    override fun id(): String = "47829eb4059eb53aa1bf3238577704147ece2e83e3b1a86f310f3f4c54960995"

    /**
     * This is nullable, unlike firebaseSignin, so callers must handle a missing authMutations.
     */
    data class Data(
        val authMutations: AuthMutations?
    ) : e0.a

    data class AuthMutations(
        val firebaseSignin: FirebaseSignin
    )

    /**
     * __typename is selected next to the AuthResult spread, and authResult carries that fragment's
     * fields.
     */
    data class FirebaseSignin(
        val __typename: String,
        val authResult: AuthResult2
    )
}
