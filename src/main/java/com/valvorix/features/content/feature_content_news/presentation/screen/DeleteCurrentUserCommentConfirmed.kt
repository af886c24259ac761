/*
 * Applies a confirmed deletion of the current user's comment: the first reduce removes it, and the
 * second lowers counts from that result.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ContentScreenState, NewsScreenEvent>.deleteCurrentUserCommentConfirmed(
  model: NewsViewModel,
  id: String,
) {
  reduce { removeCurrentUserComment(model, id) }
  reduce { decrementCurrentUserCommentCounts(model) }
}
