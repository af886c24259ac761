/*
 * Dagger factory that assembles the AnalyticsTracker from CoroutineScopes and the Snowplow,
 * Firebase and Amplitude adapters. get delegates to newInstance, which pulls the four inputs from
 * its providers and passes them with the module through provideAnalyticsApi to createAnalytics.
 * This factory caches nothing; DaggerAnalyticsComponent wraps it in DoubleCheck, which is why the
 * tracker and its adapters are built only once there.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsApiFactory implements Factory {
  private final AnalyticsCoreModule module;

  private final Provider coroutineScopes;

  /**
   * Supplies the SnowplowAnalyticsAdapter, matching the cast in newInstance.
   */
  private final Provider analyticsRepository;

  private final Provider firebaseAdapter;

  private final Provider amplitudeAdapter;

  public AnalyticsApiFactory(
      AnalyticsCoreModule module,
      Provider coroutineScopes,
      Provider analyticsRepository,
      Provider firebaseAdapter,
      Provider amplitudeAdapter) {
    this.module = module;
    this.coroutineScopes = coroutineScopes;
    this.analyticsRepository = analyticsRepository;
    this.firebaseAdapter = firebaseAdapter;
    this.amplitudeAdapter = amplitudeAdapter;
  }

  public static AnalyticsTracker provideAnalyticsApi(
      AnalyticsCoreModule instance,
      CoroutineScopes coroutineScopes,
      SnowplowAnalyticsAdapter analyticsRepository,
      FirebaseAnalyticsAdapter firebaseAdapter,
      AmplitudeAnalyticsAdapter amplitudeAdapter) {
    // checkNotNullFromProvides throws NullPointerException if createAnalytics returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAnalytics(coroutineScopes, analyticsRepository, firebaseAdapter, amplitudeAdapter));
  }

  public static AnalyticsApiFactory create(
      AnalyticsCoreModule module,
      Provider coroutineScopes,
      Provider analyticsRepository,
      Provider firebaseAdapter,
      Provider amplitudeAdapter) {
    return new AnalyticsApiFactory(module, coroutineScopes, analyticsRepository, firebaseAdapter, amplitudeAdapter);
  }

  /**
   * Inputs are fetched in argument order: scopes first, then Snowplow, Firebase and Amplitude.
   * Each adapter provider builds its adapter during this call, so a failure while constructing any
   * adapter aborts tracker creation.
   */
  public AnalyticsTracker newInstance() {
    return provideAnalyticsApi(
        module,
        (CoroutineScopes) coroutineScopes.get(),
        (SnowplowAnalyticsAdapter) analyticsRepository.get(),
        (FirebaseAnalyticsAdapter) firebaseAdapter.get(),
        (AmplitudeAnalyticsAdapter) amplitudeAdapter.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
