/*
 * Fills the responses counter of a pagination row from the bound model's countForShowInLoadMore;
 * it runs as a bind step and ignores the payload list.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_strings.R

internal class CommentResponsesCountBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, ResponsesPaginationBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payload: List<Any>) {
        val count = adapterDelegate.item.countForShowInLoadMore
        // count is passed twice: once to pick the locale's plural form and once as the format
        // argument, so 3 in English selects the "other" form and fills it with 3.
        adapterDelegate.binding.tvResponsesCount.text = adapterDelegate.context.resources.getQuantityString(
            R.plurals.responses_count,
            count,
            count,
        )
    }
}
