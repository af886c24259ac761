/*
 * Passes a comment's id and selfComment flag straight to the delete callback when invoked, with no
 * dialog in between.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class DeleteCommentAction(
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        onDeleteClick(item.id, item.selfComment)
    }
}
