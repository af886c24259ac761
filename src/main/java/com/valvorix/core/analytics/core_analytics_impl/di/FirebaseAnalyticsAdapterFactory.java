/*
 * Dagger factory for FirebaseAnalyticsAdapter: get calls newInstance, which reads a Context and an
 * AnalyticsScreenMapper from its two providers and passes them with the module to
 * provideFirebaseAdapter and on to createFirebaseAdapter. Each get repeats the module call;
 * nothing is cached.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper;
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsAdapterFactory implements Factory {
  private final AnalyticsCoreModule module;

  private final Provider context;

  /**
   * In DaggerAnalyticsComponent this is the unscoped mapper provider, so each adapter built here
   * gets a newly created mapper.
   */
  private final Provider analyticsStore;

  public FirebaseAnalyticsAdapterFactory(
      AnalyticsCoreModule module,
      Provider context,
      Provider analyticsStore) {
    this.module = module;
    this.context = context;
    this.analyticsStore = analyticsStore;
  }

  public static FirebaseAnalyticsAdapterFactory create(
      AnalyticsCoreModule module,
      Provider context,
      Provider analyticsStore) {
    return new FirebaseAnalyticsAdapterFactory(module, context, analyticsStore);
  }

  public static FirebaseAnalyticsAdapter provideFirebaseAdapter(
      AnalyticsCoreModule instance, Context context, AnalyticsScreenMapper analyticsMapper) {
    // A null adapter makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createFirebaseAdapter(context, analyticsMapper));
  }

  public FirebaseAnalyticsAdapter newInstance() {
    return provideFirebaseAdapter(
        module,
        (Context) context.get(),
        (AnalyticsScreenMapper) analyticsStore.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
