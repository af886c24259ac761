package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent

internal class UnreadDiscussionsCountCollector(private val model: ClubMatchesViewModel) {

    /**
     * Only whether the count is positive is sent, not the count itself.
     */
    suspend fun collectUnreadDiscussions(
        count: Int
    ) {
        // Zero and negative counts both emit false.
        model.eventMediator.emit(NamedEvent("unread_discussions", count > 0))
    }
}
