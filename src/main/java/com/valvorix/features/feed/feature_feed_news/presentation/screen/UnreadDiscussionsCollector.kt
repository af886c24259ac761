/*
 * Turns domain events into a side effect that shows or hides the premium button, and never reduces
 * state. Every NamedEvent is handled this way whatever its name, and any other DomainEvent is
 * ignored.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class UnreadDiscussionsCollector(
    private val context: Syntax<NewsScreenState, NewsScreenAction>,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        when (event) {
            is NamedEvent<*> -> {
                // A value that is not a Boolean, including null, counts as false, so the button is
                // hidden instead of the cast failing.
                val hasUnread: Boolean = event.value as? Boolean ?: false
                context.postSideEffect(NewsScreenAction.PremiumButtonVisibility(hasUnread))
            }

            else -> {}
        }
    }
}
