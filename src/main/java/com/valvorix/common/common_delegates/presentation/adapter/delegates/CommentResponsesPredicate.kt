/*
 * Matches adapter items that are CommentResponsesPaginationModel instances; the list and position
 * arguments are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel

internal class CommentResponsesPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is CommentResponsesPaginationModel
}
