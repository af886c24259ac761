/*
 * Declares the post screen's analytics calls, each returning nothing; most take a single string id
 * or url, while votes pass a VoteResult with the post id and poll votes pass the item id, the
 * structured body list and the content id.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * The post screen's analytics (PostAnalyticsTracker.java is its compiled shape).
 */
interface PostAnalyticsTracker {
    fun onPostScreenShown(postId: String)

    fun trackVote(voteResult: VoteResult, postId: String)

    fun trackPollVote(itemId: String, structuredBodyElements: List<StructuredBodyItem>, contentId: String)

    fun trackScreenOpen(adUnitId: String)

    fun trackScreenClose(adUnitId: String)

    fun onUserOpened(userId: String)

    fun onBlogOpened(blogId: String)

    fun onGoToBestPost(postId: String)

    fun trackFlag(flag: Boolean)

    fun onReplyInputClosed(commentId: String)

    fun onReportDialogShown(postId: String)

    fun onGoToBlog(blogId: String)

    fun trackRefresh()

    fun onUrlOpened(url: String)

    fun trackBack()

    fun trackShare()
}
