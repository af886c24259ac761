/*
 * Chooses the view model's deletion path from currentUserComment: the current user's own comment
 * or another user's.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

internal fun deleteComment(
  model: NewsViewModel,
  currentUserComment: Boolean,
  id: String,
) {
  if (currentUserComment) {
    model.deleteCurrentUserComment(id)
  } else {
    model.deleteAnotherUserComment(id)
  }
}
