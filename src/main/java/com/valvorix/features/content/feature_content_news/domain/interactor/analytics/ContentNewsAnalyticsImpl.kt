/*
 * Forwards news-screen actions to the AnalyticsTracker, with each override wrapping its argument
 * in one event object. Ad, share, reply-close and switch calls send their event at once. Position
 * tracking takes two steps: appendNewsScreen keeps the furthest body position in pendingPosition,
 * and trackScreen later sends that stored state. trackError reports through the tracker's screen
 * call rather than as an event.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CloseReplyCommentInputAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.CommentsSwitchAnalyticsEvent
import com.valvorix.features.content.feature_content_core.data.analytics.ItemPositionState
import com.valvorix.features.content.feature_content_core.data.analytics.OpenUrlAnalyticsEvent

class ContentNewsAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : NewsAnalytics {
    /**
     * Stays null until appendNewsScreen runs, and only ever moves forward or stays level.
     */
    private var pendingPosition: ItemPositionState? = null

    private companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        // Only sends the flag as an event; no state in this class changes.
        analytics.trackEvent(CommentsSwitchAnalyticsEvent(enabled))
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun onNewsShareButtonClick(url: String) {
        analytics.trackEvent(OpenUrlAnalyticsEvent(url))
    }

    override fun sendCloseReplyEvent(commentId: String) {
        analytics.trackEvent(CloseReplyCommentInputAnalyticsEvent(commentId))
    }

    override fun trackScreen() {
        // Sends nothing before the first appendNewsScreen. The value is never cleared, so repeated
        // calls send the same state again.
        pendingPosition?.let { analytics.trackEvent(it) }
    }

    override fun appendNewsScreen(itemId: String, structuredBodyElements: List<StructuredBodyItem>, contentId: String) {
        // Keeps only the furthest position reached in the body (1-based, 0 if the item is not found)
        val adIndex = structuredBodyElements.indexOfFirst { it.id == itemId }.let { if (it == -1) DEFAULT_POSITION else it + 1 }
        // With a stored position of 5 and a matching item at index 2 (position 3), 3 < 5 returns
        // early. Equal positions overwrite, which updates contentId and the body size.
        if (adIndex < pendingPosition?.position ?: DEFAULT_POSITION) return
        pendingPosition = ItemPositionState(adIndex, contentId, structuredBodyElements.size)
    }

    override fun trackError(newsId: String) {
        // Goes through the tracker's trackScreen instead of trackEvent and leaves pendingPosition
        // untouched.
        analytics.trackScreen(ContentNewsScreenAnalytics(NewsAnalyticsParam(newsId)))
    }
}
