/*
 * Creates the view binding for a post header row from the given inflater and parent.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.feature.feature_profile.databinding.PostHeaderBinding

internal object PostHeaderBinder : (LayoutInflater, ViewGroup) -> PostHeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PostHeaderBinding {
        // The parent supplies the layout params, while false keeps the view unattached so the
        // caller can add it later.
        return PostHeaderBinding.inflate(inflater, parent, false)
    }
}
