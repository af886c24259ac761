/*
 * Handles a successful comment edit: the reduce writes the edited text into state, and only after
 * that is ClickBack posted as a side effect.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ContentScreenState, NewsScreenEvent>.editCommentSucceeded(
  model: NewsViewModel,
) {
  reduce { updateEditedCommentText(model) }
  postSideEffect(NewsScreenEvent.ClickBack)
}
