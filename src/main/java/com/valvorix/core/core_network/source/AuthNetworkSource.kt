package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TeamIdentity

/**
 * Signs the user in on the server with a token from an outside identity provider.
 */
interface AuthNetworkSource {
    suspend fun googleAuth(authToken: String): OperationResult<TeamIdentity>

    suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity>

    suspend fun firebaseAuth(idToken: String): OperationResult<TeamIdentity>

    suspend fun signInWhenFirebaseFailed(email: String, idToken: String): OperationResult<TeamIdentity>
}
