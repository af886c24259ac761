/*
 * Defines the subscription operations. Methods that take a Continuation are Kotlin suspend
 * functions seen from Java, returning either their result or the coroutine suspension marker.
 * init(Context) and clearSubscriptions() are plain calls without a Continuation.
 */
package com.valvorix.core.core_subscriptions.domain;

import android.content.Context;

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData;

import kotlin.coroutines.Continuation;

public interface SubscriptionsInteractor {
    void init(Context context);

    Object fetchSubscriptions(Continuation continuation);

    Object restoreSubscriptions(Continuation continuation);

    Object observeSubscriptions(Continuation continuation);

    Object updateSubscription(SubscriptionPaywallData paywallData, Continuation continuation);

    void clearSubscriptions();

    Object purchaseSubscription(String productId, String offerId, Continuation continuation);

    Object checkSubscription(String productId, Continuation continuation);

    Object setAutoRenew(boolean enabled, Continuation continuation);
}
