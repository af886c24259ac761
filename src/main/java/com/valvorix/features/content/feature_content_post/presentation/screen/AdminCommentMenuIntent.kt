/*
 * Sends an admin action on a comment to one of the injected callbacks, chosen by the action's
 * type, and passes the action's id as a String; the callbacks do the actual work.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AdminCommentMenuIntent(
    private val adminActionModel: AdminActionModel,
    private val voteForComment: (String, VoteResult) -> Unit,
    private val banTemporarily: (String) -> Unit,
    private val banPermanently: (String) -> Unit,
) {
    suspend fun runIntent(intent: Syntax<ContentScreenState, PostEffect>) {
        // ADD_LIKES and SUBTRACT_LIKES become up and down votes, the two ban types go to their ban
        // callbacks, and any other type does nothing.
        when (adminActionModel.type) {
            // Every branch casts the id to String, so an id of another type throws
            // ClassCastException.
            AdminActionType.ADD_LIKES ->
                voteForComment(adminActionModel.id.requireValue() as String, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES ->
                voteForComment(adminActionModel.id.requireValue() as String, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN ->
                banTemporarily(adminActionModel.id.requireValue() as String)
            AdminActionType.PERMANENTLY_BAN ->
                banPermanently(adminActionModel.id.requireValue() as String)
            else -> Unit
        }
    }
}
