/*
 * Produces the state without the comment matching id by passing the current state and id to the
 * view model's content reducer; counts are lowered in a separate step.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<ContentScreenState>.removeAnotherUserComment(
  model: NewsViewModel,
  id: String,
  ): ContentScreenState =
  model.contentStateReducer.removeComment(state, id)
