/*
 * Exposes the shared SubscriptionsInteractor as a SubscriptionPurchasedInteractor and delegates
 * each call without changing input or output.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class SubscriptionRemovalSourceImpl(private val premiumSubscriptionsManager: SubscriptionsInteractor) :
    SubscriptionPurchasedInteractor {

    /**
     * The id goes unchanged to subscriptionPurchased, and any exception it throws reaches the
     * caller.
     */
    override suspend fun removeSubscription(id: String) {
        premiumSubscriptionsManager.subscriptionPurchased(id)
    }
}
