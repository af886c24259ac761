/*
 * Hands the comment's text to a copy callback when this zero-argument action runs.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class CopyCommentAction(
    private val onCopyClick: (String) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        // The text is read at invoke time, not at construction.
        onCopyClick(item.comment)
    }
}
