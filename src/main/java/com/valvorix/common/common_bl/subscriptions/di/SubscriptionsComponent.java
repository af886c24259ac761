/*
 * Declares the ten subscription interactors the rest of the app may ask for.
 * SubscriptionsComponentFactory implements it abstractly and adds a cached getOrCreate. The
 * private subclass built by DaggerSubscriptionsComponentFactory supplies every method and returns
 * a new interactor on each call.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;

/**
 * What the subscriptions component hands out to the rest of the app.
 */
public interface SubscriptionsComponent {
    CheckShouldShowTopBarSubscriptionButtonInteractor getCheckShouldShowTopBarSubscriptionButtonInteractor();

    /**
     * Its interactor is the only one here whose execute neither suspends nor returns a result.
     */
    DisposeSubscriptionManagerInteractor getDisposeSubscriptionManagerInteractor();

    GetSubscriptionProfileIdInteractor getSubscriptionProfileIdInteractor();

    /**
     * The paywall data this interactor returns is the input the view configuration interactor
     * needs, so a caller fetches the paywall first.
     */
    GetSubscriptionPaywallInteractor getSubscriptionPaywallInteractor();

    GetSubscriptionViewConfigurationInteractor getSubscriptionViewConfigurationInteractor();

    GetSubscriptionRemoteConfigStatusInteractor getSubscriptionRemoteConfigStatusInteractor();

    /**
     * Its interactor returns a nullable variant type directly rather than an OperationResult, so
     * callers check for null instead of unwrapping a result.
     */
    GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor();

    GetUserActiveSubscriptionPeriodsInteractor getUserActiveSubscriptionPeriodsInteractor();

    HasUserActivePremiumInteractor getHasUserActivePremiumInteractor();

    SubscriptionPurchasedInteractor getSubscriptionPurchasedInteractor();
}
