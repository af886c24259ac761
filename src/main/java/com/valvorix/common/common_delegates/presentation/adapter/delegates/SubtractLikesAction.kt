/*
 * Builds a SUBTRACT_LIKES admin request for one comment on invoke, mirroring AddLikesAction except
 * for the action type.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel

internal class SubtractLikesAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentModel
) : () -> Unit {
    override fun invoke() {
        // Targets the comment id, while the two ban actions target userId instead.
        onAdminCommentMenuClick(
            AdminActionModel(
                AdminActionType.SUBTRACT_LIKES,
                item.id
            )
        )
    }
}
