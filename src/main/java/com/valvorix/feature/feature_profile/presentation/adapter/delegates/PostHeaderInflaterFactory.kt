/*
 * Returns a layout inflater taken from the parent's context, so header views use that context's
 * theme.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object PostHeaderInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
