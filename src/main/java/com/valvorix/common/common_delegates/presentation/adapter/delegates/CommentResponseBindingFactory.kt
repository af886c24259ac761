/*
 * Creates the CommentResponseBinding for a new row by inflating it with root as parent but
 * attachToRoot false, so the adapter attaches the row view itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding

object CommentResponseBindingFactory : (LayoutInflater, ViewGroup) -> CommentResponseBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup
    ): CommentResponseBinding =
        CommentResponseBinding.inflate(inflater, root, false)

}
