/*
 * Declares suspend moderation calls on users, comments, posts and reactions; none returns a value,
 * so the caller learns nothing back beyond completion.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Moderation actions; each throws when the server does not confirm it.
 */
interface AdminNetworkSource {
    suspend fun temporaryBanUser(id: String, until: Int)

    suspend fun permanentlyBanUser(id: String)

    /**
     * Deleting a comment needs its content's id and type as well as the comment id.
     */
    suspend fun deleteUserComment(contentId: String, commentId: String, contentType: ContentType)

    suspend fun deleteUserPost(id: String)

    suspend fun addReactionsToContent(id: String, contentType: ContentType, result: VoteResult, value: Int)
}
