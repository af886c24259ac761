/*
 * Builds an adapter delegate that inflates a rate-us banner for RateUsUIModel entries in a
 * List<Any> and forwards its three button taps to the callbacks passed to banner. The delegate
 * keeps no state of its own, and the callbacks are captured once, when the delegate is created.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.RateUsBannerBinding
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsUIModel

object RateUsDelegate {

    fun banner(
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onCloseClick: () -> Unit,
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<RateUsUIModel, Any, RateUsBannerBinding>(
            viewBinding = { layoutInflater, root -> RateUsBannerBinding.inflate(layoutInflater, root, false) },
            block = {
                bind {
                    // Each bind sets these listeners again and replaces the earlier ones, and no
                    // callback receives item data.
                    binding.positiveButton.setOnClickListener { onPositiveClick() }
                    binding.negativeButton.setOnClickListener { onNegativeClick() }
                    binding.closeButton.setOnClickListener { onCloseClick() }
                }
            },
        )
    }
}
