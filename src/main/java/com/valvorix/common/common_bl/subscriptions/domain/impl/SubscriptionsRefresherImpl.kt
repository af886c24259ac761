/*
 * Adapts the shared SubscriptionsInteractor to DisposeSubscriptionManagerInteractor by cancelling
 * that interactor's scope.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class SubscriptionsRefresherImpl(private val premiumSubscriptionsManager: SubscriptionsInteractor) :
    DisposeSubscriptionManagerInteractor {

    /**
     * Not suspending, so any thread can call it; its only action is cancelScope.
     */
    override fun execute() {
        premiumSubscriptionsManager.cancelScope()
    }

}
