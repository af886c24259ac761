/*
 * Supplies the inflater for a parent by taking it from the parent's context, so inflated rows use
 * that context's resources and theme.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object CommentResponseLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(
            parent.context
        )
    }
}
