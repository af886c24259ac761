/*
 * Declares the rate-us objects that other features can obtain, typed as domain interactors, a
 * controller and an analytics tracker. Callers depend only on these types and not on how the graph
 * builds them.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor;

public interface RateUsComponentExposed {

    SetRateUsBannerClosedInteractor rateUsStatusUseCase();

    InAppRateUsController rateUsDialogUseCase();

    RateUsAnalyticsTracker rateUsAnalyticsUseCase();

    CheckShouldRateUsBannerShowInteractor rateUsAppTypeUseCase();

    SetRateUsRequestedInteractor rateUsSubmitUseCase();
}
