/*
 * Sends a GraphQL mutation through Apollo to turn notifications for one match on or off, and wraps
 * the outcome in an OperationResult. Any exception thrown on the way is returned as a Failure
 * instead of being thrown on.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SubscribeMatchMutation
import com.valvorix.core.core_network.mapper.LocaleMapper
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource

class SubscriptionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LocaleMapper,
) : SubscriptionsNetworkSource {

    override suspend fun changeMatchSubscriptionStatus(
        id: String,
        isSubscribe: Boolean,
        language: String,
    ): OperationResult<Boolean> = try {
        val response = apolloClient.mutation(
            SubscribeMatchMutation(
                id,
                isSubscribe,
                localeMapper.mapLanguage(language)
            )
        ).execute()
        // Looks up the entry whose matchID equals the requested id. If the match or its enabled
        // flag is missing, the result is null.
        val responseString = response.data?.notificationsMutations?.subscribeToStat?.matches?.find {
            it.matchID == id
        }?.enabled
        // Success needs the server's flag to equal the requested state. A null never equals a
        // Boolean, so it becomes a Failure that carries the first GraphQL error message, or "null"
        // when there is none.
        if (responseString == isSubscribe) OperationResult.Success(
            responseString ?: false
        )
        else OperationResult.Failure(EmptyServerDataException(
            "changeMatchSubscriptionStatus ${response.errors?.firstOrNull()?.message}"
        ))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
