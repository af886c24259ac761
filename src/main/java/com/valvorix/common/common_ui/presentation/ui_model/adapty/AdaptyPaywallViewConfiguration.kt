package com.valvorix.common.common_ui.presentation.ui_model.adapty

import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionAccessLevel

/**
 * A paywall ready to draw: its view configuration and the products the user already has.
 */
data class AdaptyPaywallViewConfiguration(
    val viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    val activeUserProducts: List<SubscriptionAccessLevel>?,
)
