/*
 * Turns a team-information payload into an app event. The untyped payload is cast to
 * TeamInformationItemType, and for squad or calendar an AppEvent is emitted through the view
 * model's eventMediator.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class InformationWidgetItemHandler(
    private val payload: Any,
    private val model: MainFeedViewModel,
) {
    suspend fun invokeWithIntent(
        context: Syntax<MainFeedState, ReportScreenEffect>,
    ) {
        // A payload of any other type becomes null through the safe cast and, like other item
        // types, reaches the else branch with no effect.
        when (payload as? TeamInformationItemType) {
            TeamInformationItemType.SQUAD -> model
                .eventMediator.emit(AppEvent("open_squad"))

            TeamInformationItemType.CALENDAR -> model
                .eventMediator.emit(AppEvent("open_calendar"))

            else -> Unit
        }
    }
}
