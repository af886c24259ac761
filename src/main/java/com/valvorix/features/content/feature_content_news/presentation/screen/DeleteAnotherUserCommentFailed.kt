/*
 * Handles a failed deletion of another user's comment by posting NewsScreenEvent.ClickRetry as a
 * side effect and leaving screen state unchanged.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ContentScreenState, NewsScreenEvent>.deleteAnotherUserCommentFailed(
  throwable: Throwable,
) {
  postSideEffect(NewsScreenEvent.ClickRetry)
}
