/*
 * Inflates the comment item binding with the supplied inflater; passing false leaves attaching the
 * root to the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding

internal object ParentCommentBinder {

    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): ItemCommentBinding =
        ItemCommentBinding.inflate(inflater, root, false)
}
