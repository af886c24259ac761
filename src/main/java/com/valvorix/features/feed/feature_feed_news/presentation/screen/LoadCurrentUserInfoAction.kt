/*
 * Turns loaded user info into a one-off ShowUserIcon side effect that carries the icon URL; the
 * screen state is left as it is.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadCurrentUserInfoAction(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) {

    /**
     * The icon URL is posted as a side effect, so no state field changes here.
     */
    suspend operator fun invoke(userInfo: UserInfo) = intent.postSideEffect(
        NewsScreenAction.ShowUserIcon(userInfo.iconUrl)
    )
}
