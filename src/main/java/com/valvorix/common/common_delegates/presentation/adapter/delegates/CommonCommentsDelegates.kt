/*
 * Builds the adapter delegate for the comment input row, wiring text changes and send clicks to
 * the caller's callbacks and attaching a bind observer.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommonDelegatesBinding

object CommonCommentsDelegates {

    fun commentInput(textChanged: (String) -> Unit, sendComment: () -> Unit) =
        adapterDelegateViewBinding<String, Any, CommonDelegatesBinding>(
            viewBinding = { inflater, parent ->
                CommonDelegatesBinding.inflate(inflater, parent, false)
            },
            // No list item is matched by this delegate
            on = { _, _, _ -> false }
        ) {
            // One watcher per view holder, created once when the holder is built, so it is not
            // added again on every bind.
            val textWatcher = CommentTextWatcher(getTextChanged = textChanged)

            binding.commentInput.addTextChangedListener(textWatcher)

            // The click only forwards to sendComment and passes no text.
            binding.ivSend.setOnClickListener {
                sendComment()
            }

            // The observer runs on every bind with the payload list.
            bind(CommentInputCountObserver(this, textWatcher))

        }

}
