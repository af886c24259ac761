/*
 * Returns a LayoutInflater built from the parent's context, so inflated views use its theme.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentCommentInflater {

    fun createInflater(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
