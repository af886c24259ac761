/*
 * Turns comments-screen callbacks into AnalyticsTracker calls. Each callback builds one event or
 * screen object from its arguments and hands it straight to the tracker, keeping no state between
 * calls. Only onCommentsSorted reports through trackScreen, and every other method uses
 * trackEvent.
 */
package com.valvorix.features.feature_comments.domain.interactor.analytics

import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsFirstScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsNewScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FirstAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.feature_comments.domain.model.analytics.CommentReactionAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.OpenProfileAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.OpenReplyCommentInputAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.SendCommentAnalyticsEvent
import com.valvorix.features.feature_comments.domain.model.analytics.ShowMoreCommentsRepliesEvent

/**
 * The only state is the tracker, so the single scoped instance can serve every caller in the
 * component.
 */
class CommentsAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : CommentsAnalytics {
    override fun onCommentsOpened(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun onCommentsClosed(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun onCommentEdited(commentId: String) {
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))
    }

    override fun onCommentDeleted(commentId: String) {
        analytics.trackEvent(ShowMoreCommentsRepliesEvent(commentId))
    }

    /**
     * The second constructor argument is always the literal "comment", whatever the id.
     */
    override fun onCommentCreated(commentId: String) {
        analytics.trackEvent(ShowReportDialogEvent(commentId, "comment"))
    }

    override fun onCommentLiked(commentId: String) {
        analytics.trackEvent(OpenReplyCommentInputAnalyticsEvent(commentId))
    }

    override fun onCommentsSorted(
        sortType: SortType,
        contentId: String,
    ) {
        // This when is used as a value with no else branch, so it must cover every SortType. A new
        // SortType value will not compile until it gets a screen here. For example, BEST with
        // contentId "42" tracks CommentsBestScreenAnalytics(BestAnalyticsParam("42")).
        val screen: AnalyticsScreen = when (sortType) {
            SortType.NEW -> CommentsNewScreenAnalytics(NewAnalyticsParam(contentId))
            SortType.BEST -> CommentsBestScreenAnalytics(BestAnalyticsParam(contentId))
            SortType.AT_FIRST -> CommentsFirstScreenAnalytics(FirstAnalyticsParam(contentId))
        }
        analytics.trackScreen(screen)
    }

    override fun onReplyOpened(userId: String) {
        analytics.trackEvent(OpenProfileAnalyticsEvent(userId))
    }

    override fun onReplySent(commentId: String) {
        analytics.trackEvent(SendCommentAnalyticsEvent(commentId))
    }

    override fun onCommentVoted(
        commentId: String,
        voteResult: VoteResult,
    ) {
        // The vote is reduced to a boolean that is true only for VOTE_UP, so every other
        // VoteResult is reported as false.
        analytics.trackEvent(CommentReactionAnalyticsEvent(commentId, voteResult == VoteResult.VOTE_UP))
    }
}
