/*
 * Dagger factory for AmplitudeAnalyticsAdapter. get delegates to newInstance, which fetches five
 * values from the stored providers and passes them, with the module, to provideAmplitudeAdapter
 * and on to createAmplitudeAdapter. It caches nothing, so each get makes a new module call; within
 * DaggerAnalyticsComponent its only reader is the memoized tracker factory.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class AmplitudeAnalyticsAdapterFactory implements Factory {
  private final AnalyticsCoreModule module;

  private final Provider context;

  private final Provider appTypeHolder;

  private final Provider userId;

  private final Provider deviceId;

  /**
   * Supplies the AnalyticsScreenMapper that is passed as the adapter's last argument.
   */
  private final Provider analyticsStore;

  public AmplitudeAnalyticsAdapterFactory(
      AnalyticsCoreModule module,
      Provider context,
      Provider appTypeHolder,
      Provider userId,
      Provider deviceId,
      Provider analyticsStore) {
    this.module = module;
    this.context = context;
    this.appTypeHolder = appTypeHolder;
    this.userId = userId;
    this.deviceId = deviceId;
    this.analyticsStore = analyticsStore;
  }

  /**
   * Parameter order is context, appTypeHolder, userId, deviceId, then mapper. A null
   * adapter from the module throws NullPointerException.
   */
  public static AmplitudeAnalyticsAdapter provideAmplitudeAdapter(
      AnalyticsCoreModule instance,
      Context context,
      AppTypeHolder appTypeHolder,
      Function0 userId,
      Function0 deviceId,
      AnalyticsScreenMapper analyticsScreenMapper) {
    return Preconditions.checkNotNullFromProvides(instance.createAmplitudeAdapter(context, appTypeHolder, userId, deviceId, analyticsScreenMapper));
  }

  public static AmplitudeAnalyticsAdapterFactory create(
      AnalyticsCoreModule module,
      Provider context,
      Provider appTypeHolder,
      Provider userId,
      Provider deviceId,
      Provider analyticsStore) {
    return new AmplitudeAnalyticsAdapterFactory(module, context, appTypeHolder, userId, deviceId, analyticsStore);
  }

  /**
   * Providers are read left to right: context, appTypeHolder, userId, deviceId, mapper. userId and
   * deviceId yield Function0 objects that are passed on uninvoked, leaving the adapter to call
   * them. A wrong type from any provider fails the cast with ClassCastException.
   */
  public AmplitudeAnalyticsAdapter newInstance() {
    return provideAmplitudeAdapter(
        module,
        (Context) context.get(),
        (AppTypeHolder) appTypeHolder.get(),
        (Function0) userId.get(),
        (Function0) deviceId.get(),
        (AnalyticsScreenMapper) analyticsStore.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
