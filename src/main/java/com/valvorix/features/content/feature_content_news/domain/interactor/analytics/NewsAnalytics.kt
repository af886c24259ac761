/*
 * Declares the news screen's analytics calls, none returning a value; one switches tracking on or
 * off and the others report screen, ad, share, reply and error events by string ids.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

interface NewsAnalytics {
    fun setTrackingEnabled(enabled: Boolean)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun trackProgrammaticAdClick(adUnitId: String)

    fun onNewsShareButtonClick(url: String)

    fun sendCloseReplyEvent(commentId: String)

    fun trackScreen()

    fun appendNewsScreen(itemId: String, structuredBodyElements: List<StructuredBodyItem>, contentId: String)

    fun trackError(newsId: String)
}
