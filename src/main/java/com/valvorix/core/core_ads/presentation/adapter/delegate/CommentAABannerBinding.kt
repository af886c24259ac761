/*
 * Inflates the comment banner layout with attachToRoot false, because the RecyclerView attaches
 * item views itself.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.CommentAdBannerBinding

internal object CommentAABannerBinding : (LayoutInflater, ViewGroup) -> CommentAdBannerBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        CommentAdBannerBinding.inflate(inflater, root, false)
}
