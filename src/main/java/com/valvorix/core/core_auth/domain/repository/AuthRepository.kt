package com.valvorix.core.core_auth.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamIdentity

/**
 * The app's own server sign-in; each answer is the signed-in user with the app's token.
 */
interface AuthRepository {
    suspend fun googleAuth(authToken: String): OperationResult<TeamIdentity>

    suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity>

    /** Signs in with the ID token of an account Firebase already knows. */
    suspend fun signInByUid(uid: String): OperationResult<TeamIdentity>

    /** Signs in with the credentials alone, when Firebase has no account for them. */
    suspend fun signInByLoginPass(email: String, password: String): OperationResult<TeamIdentity>
}
