/*
 * Passes each sign-in method straight to AuthNetworkSource and returns its OperationResult of
 * TeamIdentity unchanged.
 */
package com.valvorix.core.core_auth.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_network.source.AuthNetworkSource

internal class AuthRepositoryImpl(
    private val authNetworkSource: AuthNetworkSource,
) : AuthRepository {

    /**
     * The token is forwarded as is; no check happens here.
     */
    override suspend fun googleAuth(authToken: String): OperationResult<TeamIdentity> =
        authNetworkSource.googleAuth(authToken = authToken)

    override suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity> =
        authNetworkSource.facebookAuth(authToken = authToken)

    /**
     * The uid argument is sent as the idToken of firebaseAuth.
     */
    override suspend fun signInByUid(uid: String): OperationResult<TeamIdentity> =
        authNetworkSource.firebaseAuth(idToken = uid)

    /**
     * email is passed through as email, and password is sent in the idToken parameter of
     * signInWhenFirebaseFailed.
     */
    override suspend fun signInByLoginPass(email: String, password: String): OperationResult<TeamIdentity> =
        authNetworkSource.signInWhenFirebaseFailed(email = email, idToken = password)
}
