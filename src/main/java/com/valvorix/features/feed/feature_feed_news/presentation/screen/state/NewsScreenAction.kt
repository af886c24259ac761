/*
 * Defines the closed set of actions for the news screen: showing a user icon, opening the sport
 * selector, toggling the premium button, refreshing and retrying.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.SportModel

sealed interface NewsScreenAction {
    data class ShowUserIcon(val iconUrl: String) : NewsScreenAction

    class SportSelectorOpened(val selectedSport: SportModel, val sports: List<SportModel>) : NewsScreenAction

    class PremiumButtonVisibility(val visible: Boolean) : NewsScreenAction

    object Refresh : NewsScreenAction
    object Retry : NewsScreenAction
}
