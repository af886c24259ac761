/*
 * Makes the same call as DeleteCommentAction; ShowDeleteDialogAction builds it and hands it to
 * showDeleteConfirmDialog.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class DeleteConfirmAction(
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        onDeleteClick(item.id, item.selfComment)
    }
}
