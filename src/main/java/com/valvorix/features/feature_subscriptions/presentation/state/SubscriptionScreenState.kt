/*
 * Holds the immutable UI state of the subscription screen, which the reducer replaces with a
 * modified copy at each step.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfiguration

/**
 * The defaults describe an idle screen with no loading, no error, empty texts and no configuration
 * or periods yet.
 */
data class SubscriptionScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val placementId: String = "",
    val premiumTitle: String = "",
    val subscriptionEndDate: String = "",
    val viewConfiguration: AdaptyPaywallViewConfiguration? = null,
    val activeSubscriptionPeriods: List<SubscriptionPeriodType>? = null

)
