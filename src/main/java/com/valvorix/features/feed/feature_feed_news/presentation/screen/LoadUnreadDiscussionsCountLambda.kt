/*
 * Turns an unread discussions count into a named true-or-false event for the view model's event
 * mediator.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.NamedEvent

internal class LoadUnreadDiscussionsCountLambda(
    private val viewModel: NewsFeedViewModel,
) {
    suspend operator fun invoke(count: Int) {
        // Any count above zero sends true, and zero or less sends false.
        viewModel.eventMediator.send(NamedEvent("unread_discussions", count > 0))
    }
}
