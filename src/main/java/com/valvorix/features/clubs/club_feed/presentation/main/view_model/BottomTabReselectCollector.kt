/*
 * Turns a reselect of the main bottom tab into a ShowRetry side effect on the club feed screen. It
 * does this as a collector of domain events. emit passes each value to handleEvent, which can also
 * be called directly with a single event.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class BottomTabReselectCollector(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Only a PayloadEvent whose payload equals BottomTabs.MAIN posts the effect. Reselecting
        // any other tab, or any other event type, is ignored.
        if (event is PayloadEvent<*> && event.payload == BottomTabs.MAIN) {
            // The effect carries no data, so two reselects in a row post it twice.
            intent.postSideEffect(ClubFeedMainScreenEffect.ShowRetry)
        }
    }
}
