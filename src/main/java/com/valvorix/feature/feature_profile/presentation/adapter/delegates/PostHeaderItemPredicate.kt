/*
 * Matches a list entry to the post header row only when it is a ProfilePostHeaderUiModel; the list
 * and position arguments are ignored.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUiModel

internal class PostHeaderItemPredicate : (
    Any, List<Any>, Int,
) -> Boolean {
    override fun invoke(
        item: Any, items: List<Any>, position: Int,
    ): Boolean {
        return item is ProfilePostHeaderUiModel
    }
}
