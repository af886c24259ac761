/*
 * Builds the next state after the current user's comment is deleted by passing the current state
 * to the view model's shared content reducer for the count decrease.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<ContentScreenState>.decrementCurrentUserCommentCounts(
  model: NewsViewModel,
  ): ContentScreenState =
  model.contentStateReducer.decrementCommentCounts(state)
