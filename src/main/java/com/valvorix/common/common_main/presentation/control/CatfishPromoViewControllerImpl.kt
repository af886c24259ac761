/*
 * Shows or hides a promo banner inside a caller-supplied FrameLayout by hosting the Compose banner
 * in a new ComposeView.
 */
package com.valvorix.common.common_main.presentation.control

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_ui.presentation.compose.common.CatfishPremiumPromoBannerView
import com.valvorix.common.common_ui.presentation.extensions.setVisible

class CatfishPromoViewControllerImpl : AdFrameController {

    override fun showPromotion(
        container: FrameLayout,
        onCatfishPromoCloseClick: () -> Unit,
        onCatfishPromoSubscribeClick: () -> Unit,
        visible: Boolean,
    ) {
        // When hidden, the children are also removed, so a later visible call starts from an empty
        // container.
        if (!visible) {
            container.setVisible(false)
            container.removeAllViews()
            return
        }

        // Clearing first means repeated visible calls leave one banner rather than stacking
        // ComposeViews.
        container.removeAllViews()
        container.setVisible(true)
        val composeView = ComposeView(container.context).apply {
            setContent {
                // The arguments are positional, so their order must match the banner's parameter
                // order or the subscribe and close actions swap.
                CatfishPremiumPromoBannerView(
                    onCatfishPromoSubscribeClick,
                    onCatfishPromoCloseClick
                )
            }
        }
        container.addView(composeView)
    }
}
