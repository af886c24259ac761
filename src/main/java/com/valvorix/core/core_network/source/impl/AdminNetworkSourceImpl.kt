/*
 * Runs moderation actions as Apollo GraphQL mutations: timed and permanent bans, deleting a
 * comment or a post, and adding reactions with a given value. Each method builds one mutation from
 * its arguments, executes it and walks the nullable fields of the response. The returned payload
 * is only checked for presence, so a missing field anywhere along the path, whatever caused it,
 * surfaces as EmptyServerDataException named after the operation. The injected mappers only
 * convert domain enums such as ContentType and VoteResult into the schema's types before the call.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.BanUserMutation
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.IdentifiedItem
import com.valvorix.core.core_network.TemporaryBanUserMutation
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.ContentReactionsMapper
import com.valvorix.core.core_network.mapper.CoreMappers
import com.valvorix.core.core_network.source.AdminNetworkSource

internal class AdminNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val contentReactionsMapper: ContentReactionsMapper,
    private val commonMapper: CoreMappers,
    private val commentsMapper: CommentMapper,
) : AdminNetworkSource {

    /**
     * until is the end of the ban in seconds since the epoch.
     */
    override suspend fun temporaryBanUser(id: String, until: Int) {
        // The value of temporaryBan is discarded; only its presence counts as success.
        apolloClient.mutation(TemporaryBanUserMutation(id = id, until = until)).execute()
            .data?.usersMutations?.temporaryBan
            ?: throw EmptyServerDataException("TemporaryBanUserMutation")
    }

    override suspend fun permanentlyBanUser(id: String) {
        // As with the timed ban, a null ban field, or no data at all, is the only failure signal.
        apolloClient.mutation(BanUserMutation(id = id)).execute()
            .data?.usersMutations?.ban
            ?: throw EmptyServerDataException("BanUserMutation")
    }

    /**
     * A comment is addressed through the post or news it belongs to.
     */
    override suspend fun deleteUserComment(contentId: String, commentId: String, contentType: ContentType) {
        val deleted = apolloClient.mutation(
            DeleteUserCommentMutation(
                commentId = commentId,
                objectId = contentId,
                objectClass = commentsMapper.toObjectClass(contentType),
            )
        ).execute().data?.adminMutations?.commentsMutations?.delete
        // Requires an explicit true, so both a null field and a false reply from the server are
        // reported as failures.
        if (deleted != true) throw EmptyServerDataException("DeleteUserCommentMutation")
    }

    override suspend fun deleteUserPost(id: String) {
        apolloClient.mutation(IdentifiedItem(mutationId = id)).execute()
            .data?.postMutations?.delete?.deleteId
            ?: throw EmptyServerDataException("DeleteUserPost")
    }

    /**
     * value is sent as given, the reaction kind comes from VoteResult and the object class from
     * ContentType; success is judged by the server echoing an object id.
     */
    override suspend fun addReactionsToContent(id: String, contentType: ContentType, result: VoteResult, value: Int) {
        apolloClient.mutation(
            AddReactionsToContentMutation(
                id = id,
                reactionType = contentReactionsMapper.mapReactionType(result),
                objectType = commonMapper.mapRatingObjectClass(contentType),
                value = value,
            )
        ).execute().data?.reactionsMutations?.react?.objectID
            ?: throw EmptyServerDataException("AddReactionsToContentMutation")
    }
}
