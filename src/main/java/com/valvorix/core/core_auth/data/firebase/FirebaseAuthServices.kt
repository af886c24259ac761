package com.valvorix.core.core_auth.data.firebase

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Firebase's email accounts; the answers are Firebase ID tokens for the app's server.
 */
interface FirebaseAuthServices {
    suspend fun resetPassword(email: String): Boolean

    suspend fun sendVerificationEmail(email: String)

    suspend fun signInWithEmail(email: String, password: String): String?

    suspend fun signUpWithEmail(email: String, password: String): OperationResult<String>

    suspend fun fetchCurrentUserAuth(): String?
}
