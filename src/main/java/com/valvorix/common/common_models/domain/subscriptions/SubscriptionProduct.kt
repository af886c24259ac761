package com.valvorix.common.common_models.domain.subscriptions

/** A subscription product of the paywall; the period is null when it is not known. */
data class SubscriptionProduct(
    val periodType: SubscriptionPeriodType?,
)
