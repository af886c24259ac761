/*
 * Dagger module that binds each rate-us domain interface to its data-layer implementation. The
 * repository is built from the main settings data source and a result handler. The banner check
 * and both interactors receive that repository, analytics wraps the shared tracker, and the review
 * launcher needs nothing. No provider carries a scope annotation, so Dagger creates a new instance
 * for each injection.
 */
package com.valvorix.features.feature_rate_us.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_rate_us.data.CheckShouldRateUsBannerShowInteractorImpl
import com.valvorix.features.feature_rate_us.data.RateUsAnalyticsImpl
import com.valvorix.features.feature_rate_us.data.RateUsRepositoryImpl
import com.valvorix.features.feature_rate_us.data.RateUsStateInteractorImpl
import com.valvorix.features.feature_rate_us.data.ReviewLauncherImpl
import com.valvorix.features.feature_rate_us.data.SetRateUsBannerClosedInteractorImpl
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import dagger.Module
import dagger.Provides

@Module
internal class RateUsModule {

    @Provides
    fun provideCheckShouldRateUsBannerShowInteractor(
        repository: RateUsRepository,
        appTypeHolder: AppTypeHolder
    ): CheckShouldRateUsBannerShowInteractor {
        // Of all the bindings here, only the banner check needs the app type holder in addition to
        // the repository.
        return CheckShouldRateUsBannerShowInteractorImpl(
            rateUsRepository = repository,
            appTypeHolder = appTypeHolder,
        )
    }

    @Provides
    fun provideReviewLauncher(): InAppRateUsController = ReviewLauncherImpl()

    @Provides
    fun provideRateUsAnalytics(analytics: AnalyticsTracker): RateUsAnalyticsTracker =
        RateUsAnalyticsImpl(
            analytics = analytics
        )

    /**
     * Because this provider is unscoped, each consumer of RateUsRepository gets its own
     * RateUsRepositoryImpl instance.
     */
    @Provides
    fun provideRateUsRepository(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): RateUsRepository {
        return RateUsRepositoryImpl(
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

    @Provides
    fun provideSetRateUsBannerClosedInteractor(
        repository: RateUsRepository,
    ): SetRateUsBannerClosedInteractor {
        return SetRateUsBannerClosedInteractorImpl(
            repository = repository,
        )
    }

    /**
     * The interface bound here is SetRateUsRequestedInteractor, although both the provider and the
     * implementing class are named for rate-us state.
     */
    @Provides
    fun provideRateUsStateInteractor(
        repository: RateUsRepository,
    ): SetRateUsRequestedInteractor {
        return RateUsStateInteractorImpl(
            repository = repository,
        )
    }
}
