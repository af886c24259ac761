/*
 * Returns the state with the edited comment's text replaced by the text currently held in the view
 * model's sendCommentInteractorOf, using the shared content reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun IntentContext<ContentScreenState>.updateEditedCommentText(
  model: NewsViewModel,
  ): ContentScreenState =
  model.contentStateReducer.updateCommentText(
    state,
    model.sendCommentInteractorOf.text,
  )
