/*
 * Sends add-reaction and cancel-reaction mutations through Apollo and reports the content's
 * resulting score as an OperationResult instead of throwing. Both methods map the content type and
 * vote to schema inputs with CoreMappers, then read the reacted object from the mutation payload.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionMutation
import com.valvorix.core.core_network.CancelReactionMutation
import com.valvorix.core.core_network.mapper.CoreMappers
import com.valvorix.core.core_network.source.VoteRemoteSource

internal class VoteNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CoreMappers,
) : VoteRemoteSource {

    override suspend fun addVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int> = try {
        val reactions = apolloClient.mutation(
            AddReactionMutation(
                objectId = contentId,
                objectClass = commonMapper.mapRatingObjectClass(contentType),
                reactionType = commonMapper.mapReactionTypeInput(voteResult),
            )
        ).execute().data?.reactionsMutations?.react?.`object`
        // The score is likes minus dislikes, so 12 likes and 5 dislikes give Success(7), and more
        // dislikes than likes give a negative score; a missing object becomes a Failure without
        // throwing.
        reactions?.let { OperationResult.Success(it.likeCount - it.dislikeCount) }
            ?: OperationResult.Failure(EmptyServerDataException("AddReactionMutation"))
    } catch (e: Exception) {
        // Any exception from building or executing the mutation is returned as the Failure's cause
        // rather than rethrown.
        OperationResult.Failure(e)
    }

    override suspend fun removeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int> = try {
        val reactions = apolloClient.mutation(
            CancelReactionMutation(
                objectId = contentId,
                objectClass = commonMapper.mapRatingObjectClass(contentType),
                reactionType = commonMapper.mapReactionTypeInput(voteResult),
            )
        ).execute().data?.reactionsMutations?.remove?.`object`
        // Same score rule after cancelling, read from the remove payload instead of react.
        reactions?.let { OperationResult.Success(it.likeCount - it.dislikeCount) }
            ?: OperationResult.Failure(EmptyServerDataException("CancelReactionMutation"))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
