package com.valvorix.common.common_models.domain.subscriptions

/**
 * Where the settings screen offers the subscription: a menu row or a banner.
 */
enum class SubscriptionSettingsVariantType {
    MENU,
    BANNER,
}
