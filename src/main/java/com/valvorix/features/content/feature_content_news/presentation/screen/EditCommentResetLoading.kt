/*
 * Returns the current state with loading reset by the view model's content reducer; the
 * edit-failure handler calls it before posting its error.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<ContentScreenState>.resetEditLoading(
  model: NewsViewModel,
  ): ContentScreenState =
  model.contentStateReducer.resetLoading(state)
