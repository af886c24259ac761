/*
 * Inflates the YouTube item layout binding under the given parent without attaching it, since
 * RecyclerView attaches item views itself.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyYoutubeBinding

internal object YoutubeBindingInflater : (LayoutInflater, ViewGroup) -> StructuredBodyYoutubeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): StructuredBodyYoutubeBinding = StructuredBodyYoutubeBinding.inflate(inflater, root, false)
}
