/*
 * Inflates the responses pagination row layout, exposed as a function from inflater and parent to
 * its binding.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding

internal object CommentResponsesBinding : (LayoutInflater, ViewGroup) -> ResponsesPaginationBinding {

    /**
     * attachToRoot is false, so the parent only supplies layout params and the returned view is
     * not yet attached to it.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ResponsesPaginationBinding = ResponsesPaginationBinding.inflate(inflater, root, false)
}
