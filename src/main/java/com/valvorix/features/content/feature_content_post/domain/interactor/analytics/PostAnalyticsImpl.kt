/*
 * Turns post-screen actions into analytics calls, most of them by sending one event straight to
 * AnalyticsTracker with the given id. Poll votes work differently: trackPollVote only stores the
 * furthest item position seen, and trackShare later sends that stored state, so trackShare reports
 * nothing until at least one poll vote has been recorded.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentPostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostReactionAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.content.feature_content_core.data.analytics.BlogOpenedAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.CommentsSwitchAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.ItemPositionState
import com.valvorix.features.content.feature_content_core.data.analytics.OpenUrlAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.UserOpenedAnalyticsEvent

class PostAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : PostAnalyticsTracker {

    /**
     * Furthest poll item reached so far, held between trackPollVote and trackShare; stays null
     * until the first poll vote.
     */
    private var pendingPosition: ItemPositionState? = null

    override fun onPostScreenShown(postId: String) {
        analytics.trackScreen(ContentPostScreenAnalytics(PostAnalyticsParam(postId)))
    }

    /**
     * The reaction flag is true only for VoteResult.VOTE_UP; every other result is sent as false.
     */
    override fun trackVote(voteResult: VoteResult, postId: String) {
        analytics.trackEvent(PostReactionAnalyticsEvent(postId, VoteResult.VOTE_UP == voteResult))
    }

    override fun trackPollVote(itemId: String, structuredBodyElements: List<StructuredBodyItem>, contentId: String) {
        // 1-based position of the item, 0 when it is not in the list
        val newPosition = structuredBodyElements.indexOfFirst {
            it.id == itemId
        }.takeIf { it != -1 }?.let { it + 1 } ?: 0
        // Keeps the furthest position and replaces it on ties: with five items, a vote on the
        // third stores 3, a later vote on the second (2) is ignored, and a first vote on an item
        // not in the list still stores 0, because 0 >= 0.
        if (newPosition >= (pendingPosition?.position ?: 0)) {
            pendingPosition = ItemPositionState(
                position = newPosition,
                contentId = contentId,
                total = structuredBodyElements.size
            )
        }
    }

    /**
     * Sends a programmatic ad click event for the ad unit, not a screen event.
     */
    override fun trackScreenOpen(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId))
    }

    /**
     * Sends a programmatic ad shown event for the ad unit.
     */
    override fun trackScreenClose(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun onUserOpened(userId: String) {
        analytics.trackEvent(UserOpenedAnalyticsEvent(userId))
    }

    override fun onBlogOpened(blogId: String) {
        analytics.trackEvent(BlogOpenedAnalyticsEvent(blogId))
    }

    override fun onGoToBestPost(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }

    override fun trackFlag(flag: Boolean) {
        analytics.trackEvent(CommentsSwitchAnalyticsEvent(flag = flag))
    }

    override fun onReplyInputClosed(commentId: String) {
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))
    }

    /**
     * The second argument tags the report as coming from a post.
     */
    override fun onReportDialogShown(postId: String) {
        analytics.trackEvent(ShowReportDialogEvent(postId = postId, "post"))
    }

    override fun onGoToBlog(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    /**
     * Reports a go-to-all-posts event with no parameters attached.
     */
    override fun trackRefresh() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    override fun onUrlOpened(url: String) {
        analytics.trackEvent(OpenUrlAnalyticsEvent(url))
    }

    /**
     * Reports that best posts were shown.
     */
    override fun trackBack() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    /**
     * The stored position is not cleared, so each further share sends the same event again until a
     * later poll vote replaces it.
     */
    override fun trackShare() {
        pendingPosition?.let { analytics.trackEvent(it) }
    }
}
