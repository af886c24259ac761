/*
 * Inflates the ad teaser layout into a binding without attaching it to the parent, because
 * RecyclerView attaches holder views itself.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdTeaserBinding

internal val AdTeaserBinder: (LayoutInflater, ViewGroup) -> AdTeaserBinding = { inflater, root ->
    AdTeaserBinding.inflate(inflater, root, false)
}
