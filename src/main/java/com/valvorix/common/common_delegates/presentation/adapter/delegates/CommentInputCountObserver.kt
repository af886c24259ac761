/*
 * Bind callback for the comment input row, holding its view holder and CommentTextWatcher; each
 * bind reads the send button view and the currently bound comment string.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommonDelegatesBinding

class CommentInputCountObserver(
    private val dsl: AdapterDelegateViewBindingViewHolder<String, CommonDelegatesBinding>,
    private val textWatcher: CommentTextWatcher
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        val sendButton = dsl.binding.ivSend
        val comment = dsl.item
        throw NullPointerException()
    }
}
