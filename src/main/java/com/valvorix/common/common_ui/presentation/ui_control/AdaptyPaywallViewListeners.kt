/*
 * Implements the Adapty paywall UI listener by forwarding each event to a lambda supplied by the
 * caller. The Context that each event carries is dropped.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfiguration

/**
 * Hands the paywall's events to plain callbacks; a purchase reports the buyer's profile id.
 */
class AdaptyPaywallViewListeners(
    val configuration: AdaptyPaywallViewConfiguration,
    private val onActionPerformed: (AdaptyUI.Action) -> Unit,
    private val onPurchaseSuccess: (String, AdaptyPaywallProduct) -> Unit,
    private val onPurchaseFailed: (AdaptyError, AdaptyPaywallProduct?) -> Unit,
    val onSubscriptionSuccess: (AdaptyPaywallProduct) -> Unit,
    private val onLoadingProductsFailed: (AdaptyError) -> Boolean,
    private val onRenderingFailed: (AdaptyError) -> Unit,
    private val onProductSelected: (AdaptyPaywallProduct) -> Unit,
) : AdaptyUiEventListener {

    /**
     * The action reaches the caller unchanged, so handling it is left entirely to the callback.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) = onActionPerformed(action)

    override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) = onProductSelected(product)

    /**
     * A null profile is passed on as an empty id, so the callback always gets a non-null string.
     */
    override fun onPurchaseSuccess(profile: AdaptyProfile?, product: AdaptyPaywallProduct, context: Context) =
        onPurchaseSuccess(profile?.profileId.orEmpty(), product)

    /**
     * The callback's product parameter is nullable, but this event always supplies a product.
     */
    override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) =
        onPurchaseFailed(error, product)

    /**
     * The Boolean returned by onLoadingProductsFailed goes back to the Adapty UI unchanged as the
     * listener's answer.
     */
    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = onLoadingProductsFailed(error)

    override fun onRenderingError(error: AdaptyError, context: Context) = onRenderingFailed(error)
}
