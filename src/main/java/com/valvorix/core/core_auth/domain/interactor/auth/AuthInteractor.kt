package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamIdentity

/**
 * Signs the user in and out by email, Google or Facebook; a success stores the user and marks the
 * app authorized.
 */
interface AuthInteractor {
    suspend fun googleAuth(idToken: String): OperationResult<TeamIdentity>

    suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity>

    suspend fun resetPassword(email: String): Boolean

    suspend fun verifyEmail(email: String)

    suspend fun signUpByLoginPass(email: String, password: String): OperationResult<TeamIdentity>

    suspend fun isAuthorized(): Boolean

    suspend fun signInByLoginPass(email: String, password: String): OperationResult<TeamIdentity>

    suspend fun signInAfterUserEmailVerified(): OperationResult<TeamIdentity>

    suspend fun logout()
}
