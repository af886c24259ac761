/*
 * Accepts an item only when it is a LoadMoreResponsesModel; the list and position are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesModel

internal class LoadMoreResponsesMatcher {

    fun isMatchingItem(item: Any?, items: List<*>, position: Int): Boolean =
        item is LoadMoreResponsesModel
}
