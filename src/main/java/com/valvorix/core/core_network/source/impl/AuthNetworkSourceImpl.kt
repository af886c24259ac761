/*
 * Signs a user in by running GraphQL mutations through the shared ApolloClient and turning each
 * response into an OperationResult of TeamIdentity. Each of the four public methods runs one
 * mutation, maps its nested authResult with UserMapper, takes only the first GraphQL error, and
 * passes both to toResult to choose success or failure. Any exception thrown while running or
 * mapping is caught and returned as a Failure rather than propagated.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.FacebookAuthMutation
import com.valvorix.core.core_network.FirebaseAuthMutation
import com.valvorix.core.core_network.GoogleAuthMutation
import com.valvorix.core.core_network.SignInWhenFirebaseFailedQuery
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_network.source.AuthNetworkSource

internal class AuthNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val userMapper: UserMapper,
) : AuthNetworkSource {

    /**
     * The order of checks matters: an error containing "email not verified" wins even if user data
     * came back. Otherwise a null user fails with EmptyServerDataException, whose message is the
     * error text or empty when there was no error. Any non-null user succeeds, so a user plus an
     * error such as "rate limited" still gives Success.
     */
    private fun toResult(
        user: TeamIdentity?,
        error: Error?,
    ): OperationResult<TeamIdentity> {
        val errorMessage = error?.message
        return when {
            errorMessage?.contains("email not verified") == true ->
                OperationResult.Failure(EmailNotVerifiedException(message = errorMessage))

            user == null ->
                OperationResult.Failure(EmptyServerDataException(message = errorMessage.orEmpty()))

            else -> OperationResult.Success(user)
        }
    }

    override suspend fun googleAuth(authToken: String): OperationResult<TeamIdentity> = try {
        val response = apolloClient.mutation(GoogleAuthMutation(authToken)).execute()
        // A missing data or nested field makes the chain null, and let still hands that null to
        // the mapper.
        val user = response.data?.authMutations?.googleSignin?.authResult
            .let(userMapper::map)
        // Only the first GraphQL error is examined; any later ones are ignored.
        val error = response.errors?.firstOrNull()
        toResult(user = user, error = error)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    override suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity> = try {
        val response = apolloClient.mutation(FacebookAuthMutation(authToken)).execute()
        val user = response.data?.authMutations?.facebookSignin?.authResult
            .let(userMapper::map)
        val error = response.errors?.firstOrNull()
        toResult(user = user, error = error)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    override suspend fun signInWhenFirebaseFailed(
        email: String,
        password: String,
    ): OperationResult<TeamIdentity> = try {
        val response = apolloClient.mutation(SignInWhenFirebaseFailedQuery(email = email, password = password)).execute()
        val user = response.data?.authMutations?.emailPasswordSignin?.authResult
            .let(userMapper::map)
        val error = response.errors?.firstOrNull()
        toResult(user = user, error = error)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    override suspend fun firebaseAuth(idToken: String): OperationResult<TeamIdentity> = try {
        val response = apolloClient.mutation(FirebaseAuthMutation(idToken)).execute()
        val user = response.data?.authMutations?.firebaseSignin?.authResult
            .let(userMapper::map)
        val error = response.errors?.firstOrNull()
        toResult(user = user, error = error)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
