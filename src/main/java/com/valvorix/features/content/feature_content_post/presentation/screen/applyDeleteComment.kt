/*
 * Sends the comment id to the view model's own-comment or other-user delete call, chosen by the
 * flag.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

private fun applyDeleteComment(
    model: PostViewModel,
    currentUserComment: Boolean,
    id: String,
) {
    if (currentUserComment) {
        model.deleteCurrentUserComment(id)
    } else {
        model.deleteAnotherUserComment(id)
    }
}
