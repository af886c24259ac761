/*
 * Inflates a row's view, using the view type itself as the layout resource id.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object LoaderViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        // Passing false for attachToRoot applies the parent's layout params but leaves adding the
        // view to the caller.
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
