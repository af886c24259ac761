/*
 * Returns the state with the reply target set from the given comment id, computed by the view
 * model's content reducer from the current state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<ContentScreenState>.setReplyTargetFor(
  model: NewsViewModel,
  id: String,
  ): ContentScreenState =
  model.contentStateReducer.setReplyTarget(state, id)
