package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.ui.AdaptyUI

/**
 * The paywall's view configuration and the user's active products (null when they could not be
 * read).
 */
class SubscriptionViewConfigModel(
    val paywallViewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    val activeUserProducts: List<SubscriptionAccessLevel>?,
)
