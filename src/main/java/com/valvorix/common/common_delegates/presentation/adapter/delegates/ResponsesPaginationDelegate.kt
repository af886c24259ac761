/*
 * Setup callback for the responses pagination row, run once per view holder: it wires the load
 * more button and registers CommentResponsesCountBinder for each bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel

internal class ResponsesPaginationDelegate(private val loadMoreResponsesListener: (String) -> Unit) :
    (AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, ResponsesPaginationBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, ResponsesPaginationBinding>) {
        val loadMoreButton = dsl.binding.loadMoreButton
        val listener = loadMoreResponsesListener
        // Set once at setup but reads dsl.item only when clicked, so it reports the model bound at
        // that moment.
        loadMoreButton.setOnClickListener { onLoadMoreClick(listener, dsl, it) }
        dsl.bind(CommentResponsesCountBinder(dsl))
    }

    private fun onLoadMoreClick(
        listener: (String) -> Unit,
        dsl: AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, ResponsesPaginationBinding>,
        it: View
    ) {
        // The parent comment id tells the listener which thread to load more responses for.
        listener(dsl.item.parentId)
    }
}
