/*
 * Vote-change callback whose invoke ignores commentId and isVoted and returns Unit.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

object CommentVoteChangedListener : (Long, Boolean?) -> Unit {

    override fun invoke(commentId: Long, isVoted: Boolean?) = Unit

}
