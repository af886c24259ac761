/*
 * Declares one accessor, through which callers obtain the subscriptions interactor.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;

public interface SubscriptionsApi {
    SubscriptionsInteractor getSubscriptionsInteractor();
}
