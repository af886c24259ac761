/*
 * Turns domain events into a news-screen retry: each event is routed through handleEvent, and only
 * a NamedEvent whose id equals BottomTabs.NEWS posts the Retry side effect through the Orbit
 * intent syntax passed in.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class BottomTabCollector(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Events of any other type, and NamedEvents with a different id, fall through the when
        // without any effect.
        when (event) {
            is NamedEvent<*> -> if (event.id == BottomTabs.NEWS) {
                intent.postSideEffect(NewsScreenAction.Retry)
            }
        }
    }
}
