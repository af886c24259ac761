/*
 * Handles a failed comment edit by first resetting the loading state in a reduce and then posting
 * ShowError, so the error is raised after loading is cleared.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ContentScreenState, NewsScreenEvent>.editCommentFailed(
  model: NewsViewModel,
  throwable: Throwable,
) {
  reduce { resetEditLoading(model) }
  postSideEffect(NewsScreenEvent.ShowError)
}
