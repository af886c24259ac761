/*
 * Accepts an item only when it is a ParentCommentModel; the list and position are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class ParentCommentMatcher {

    fun isMatchingItem(item: Any?, items: List<*>, position: Int): Boolean =
        item is ParentCommentModel
}
