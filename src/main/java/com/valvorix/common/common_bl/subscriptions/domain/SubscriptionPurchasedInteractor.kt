/*
 * Suspend contract for removing a purchased subscription by its string id.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface SubscriptionPurchasedInteractor {
    suspend fun removeSubscription(id: String)
}
