/*
 * Builds a TEMPORARY_BAN admin request when invoked and sends it to the admin menu callback, in
 * the same shape as PermanentBanAction.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel

internal class TemporaryBanAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        // Uses item.userId rather than item.id.
        onAdminCommentMenuClick(
            AdminActionModel(
                AdminActionType.TEMPORARY_BAN,
                item.userId
            )
        )
    }
}
