/*
 * Routes items to the comment response delegate: any CommentResponseModel matches, whatever the
 * list or position, and null never matches.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentResponseModel

class CommentResponseMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is CommentResponseModel

}
