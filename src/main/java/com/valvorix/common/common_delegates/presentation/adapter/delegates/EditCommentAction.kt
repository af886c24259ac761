/*
 * Sends the comment's id and current text, in that order, to the edit callback when invoked.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class EditCommentAction(
    private val onEditClick: (String, String) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        onEditClick(item.id, item.comment)
    }
}
