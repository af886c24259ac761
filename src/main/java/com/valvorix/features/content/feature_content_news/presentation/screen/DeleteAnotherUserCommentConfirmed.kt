/*
 * Applies a confirmed deletion of another user's comment to screen state in two reduce steps.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ContentScreenState, NewsScreenEvent>.deleteAnotherUserCommentConfirmed(
  model: NewsViewModel,
  id: String,
) {
  reduce { removeAnotherUserComment(model, id) }
  // Runs as a separate reduce, so it reads the state left after the removal.
  reduce { decrementAnotherUserCommentCounts(model) }
}
