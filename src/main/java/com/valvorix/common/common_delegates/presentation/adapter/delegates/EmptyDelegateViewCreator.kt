package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates the layout of the empty delegate into the given parent.
 */
object EmptyDelegateViewCreator : (ViewGroup, Int) -> View {
    /**
     * attachToRoot is false because RecyclerView attaches item views itself. Parent is still
     * passed so its layout params apply.
     */
    override fun invoke(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
    }
}
