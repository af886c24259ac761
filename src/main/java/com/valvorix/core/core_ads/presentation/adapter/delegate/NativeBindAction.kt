/*
 * Bind step for a native ad row. It sets the row's four margins from dp values, then replaces the
 * container's content with a view from getOrCreateView. That view is keyed by the lifecycle owner,
 * the screen key and the item id, and it is given a NativeAdViewFactory to build the view when
 * needed. Payloads are ignored, so a partial rebind does the same full work.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.core.core_ads.databinding.NativeAdContainerBinding

internal class NativeBindAction(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdItem, NativeAdContainerBinding>,
    private val lifecycleOwner: LifecycleOwner,
    private val screenKey: String,
    private val verticalMargin: Int,
    private val horizontalMargin: Int,
    private val shownListener: (String) -> Unit,
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        dsl.binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            // Values are in dp and are converted per side. For example, verticalMargin 8 puts
            // dpToPx(8) pixels above and below the row.
            bottomMargin = dsl.binding.root.context.dpToPx(verticalMargin)
            topMargin = dsl.binding.root.context.dpToPx(verticalMargin)
            leftMargin = dsl.binding.root.context.dpToPx(horizontalMargin)
            rightMargin = dsl.binding.root.context.dpToPx(horizontalMargin)
        }
        // Cleared first so the container holds a single child, the view for the item now bound.
        dsl.binding.root.removeAllViews()
        // The factory is passed here, not called. A new ad request is made only if getOrCreateView
        // runs it.
        dsl.binding.root.addView(
            getOrCreateView(
                lifecycleOwner,
                screenKey,
                dsl.item.id,
                NativeAdViewFactory(
                    dsl = dsl,
                    shownListener = shownListener,
                )
            )
        )
    }
}
