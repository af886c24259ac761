/*
 * Exposes the shared SubscriptionsInteractor's fetchSubscriptions call through the
 * GetUserActiveSubscriptionPeriodsInteractor interface, with no extra logic.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class SubscriptionsSyncSourceImpl(private val premiumSubscriptionsManager: SubscriptionsInteractor) :
    GetUserActiveSubscriptionPeriodsInteractor {

    /**
     * The return type is inferred from fetchSubscriptions.
     */
    override suspend fun syncSubscriptions() =
        premiumSubscriptionsManager.fetchSubscriptions()
}
