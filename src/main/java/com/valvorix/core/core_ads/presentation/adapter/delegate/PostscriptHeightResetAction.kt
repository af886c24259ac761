/*
 * Failure callback for a custom format ad. It collapses the postscript row to zero height without
 * checking which item the holder now shows.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.core.core_ads.databinding.PostscriptAdBinding

internal class PostscriptHeightResetAction(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdCustomFormatParams, PostscriptAdBinding>,
) : () -> Unit {
    override fun invoke() {
        dsl.binding.root.updateLayoutParams<RecyclerView.LayoutParams> { height = 0 }
    }
}
