/*
 * Matches the comment banner delegate to CommentAdBannerUIModel items only; the list and position
 * are ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel

internal class CommentAABannerPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ) = item is CommentAdBannerUIModel
}
