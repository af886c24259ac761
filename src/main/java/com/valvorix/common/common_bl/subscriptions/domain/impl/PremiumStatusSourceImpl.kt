/*
 * Forwards the settings-variant query of the shared SubscriptionsInteractor through the
 * GetSubscriptionSettingsVariantInteractor interface, adding no logic of its own.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class PremiumStatusSourceImpl(
    private val premiumSubscriptionsManager: SubscriptionsInteractor
) :
    GetSubscriptionSettingsVariantInteractor {

    /**
     * The return type is inferred from getSubscriptionSettingVariant.
     */
    override suspend fun fetchPremiumStatus() =
        premiumSubscriptionsManager.getSubscriptionSettingVariant()
}
