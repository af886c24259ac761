/*
 * get delegates to newInstance, which reads a Context and three Function0 values from the stored
 * providers and passes them through provideAnalyticsRepository to the module's
 * createSnowplowAdapter. No adapter is kept, so each get makes a new one; in
 * DaggerAnalyticsComponent its only reader is the memoized tracker factory.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for SnowplowAnalyticsAdapter. userId, pushToken and local arrive as
 * Function0, so their values are read whenever invoked rather than fixed here.
 */
public final class AnalyticsRepositoryFactory implements Factory {
  private final AnalyticsCoreModule module;

  private final Provider context;

  /**
   * In DaggerAnalyticsComponent, this provider and the pushToken and local providers re-query
   * AnalyticsDependencies on every get and throw NullPointerException if it returns null.
   */
  private final Provider userId;

  private final Provider pushToken;

  private final Provider local;

  public AnalyticsRepositoryFactory(
      AnalyticsCoreModule module,
      Provider context,
      Provider userId,
      Provider pushToken,
      Provider local) {
    this.module = module;
    this.context = context;
    this.userId = userId;
    this.pushToken = pushToken;
    this.local = local;
  }

  public static AnalyticsRepositoryFactory create(
      AnalyticsCoreModule module,
      Provider context,
      Provider userId,
      Provider pushToken,
      Provider local) {
    return new AnalyticsRepositoryFactory(module, context, userId, pushToken, local);
  }

  /**
   * Parameter order is context, userId, pushToken, local. A null adapter throws
   * NullPointerException.
   */
  public static SnowplowAnalyticsAdapter provideAnalyticsRepository(
      AnalyticsCoreModule instance, Context context, Function0 userId, Function0 pushToken, Function0 local) {
    return Preconditions.checkNotNullFromProvides(instance.createSnowplowAdapter(context, userId, pushToken, local));
  }

  public SnowplowAnalyticsAdapter newInstance() {
    // Providers are read in parameter order; a failure in any of them, such as a null dependency,
    // stops construction before the module is called.
    return provideAnalyticsRepository(
        module,
        (Context) context.get(),
        (Function0) userId.get(),
        (Function0) pushToken.get(),
        (Function0) local.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
