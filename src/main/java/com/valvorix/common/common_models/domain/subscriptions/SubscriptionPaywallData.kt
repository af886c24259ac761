package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.models.AdaptyPaywall

/**
 * The Adapty paywall of a placement.
 */
class SubscriptionPaywallData(val paywall: AdaptyPaywall)
