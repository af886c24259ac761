/*
 * Picks the header delegate: an item matches only when it is a CommentsHeaderItem, whatever the
 * list or position.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentsHeaderItem

class CommentHeaderMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is CommentsHeaderItem
}
