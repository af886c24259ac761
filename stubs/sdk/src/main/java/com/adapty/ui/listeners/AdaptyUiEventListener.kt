/*
 * Stand-in for the Adapty billing SDK (io.adapty:android-sdk, android-ui), which is not served: same
 * package and names, only the members the app calls. Nothing can be bought: the profile has no
 * access level (unpaid) unless a test sets one through AdaptyTestProfile.
 */
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyUI

/** What a paywall screen reports; the stand-in screen reports nothing. */
interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context) {}

    fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {}

    fun onPurchaseSuccess(profile: AdaptyProfile?, product: AdaptyPaywallProduct, context: Context) {}

    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {}

    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false

    fun onRenderingError(error: AdaptyError, context: Context) {}
}
