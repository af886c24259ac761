/*
 * Puts deletion behind a confirmation dialog: invoking it wraps the same callback and item in a
 * DeleteConfirmAction and hands that to the dialog helper on the context.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog

internal class ShowDeleteDialogAction(
    private val context: Context,
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        val deleteConfirmAction = DeleteConfirmAction(onDeleteClick, item)
        // onDeleteClick is not called here.
        context.showDeleteConfirmDialog(deleteConfirmAction)
    }
}
