package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for SnowplowAnalyticsAdapter. Eventfilter, clock and amplitudeEnabled arrive as
 * Function0, so their values are read whenever invoked rather than fixed here.
 */
public final class AnalyticsRepositoryFactory implements Factory {
  private final AnalyticsCoreModule module;

  private final Provider context;

  private final Provider eventFilter;

  private final Provider clock;

  private final Provider amplitudeEnabled;

  public AnalyticsRepositoryFactory(
      AnalyticsCoreModule module,
      Provider context,
      Provider eventFilter,
      Provider clock,
      Provider amplitudeEnabled) {
    this.module = module;
    this.context = context;
    this.eventFilter = eventFilter;
    this.clock = clock;
    this.amplitudeEnabled = amplitudeEnabled;
  }

  public static AnalyticsRepositoryFactory create(
      AnalyticsCoreModule module,
      Provider context,
      Provider eventFilter,
      Provider clock,
      Provider amplitudeEnabled) {
    return new AnalyticsRepositoryFactory(module, context, eventFilter, clock, amplitudeEnabled);
  }

  /**
   * Parameter order is context, eventFilter, clock, amplitudeEnabled. A null adapter throws
   * NullPointerException.
   */
  public static SnowplowAnalyticsAdapter provideAnalyticsRepository(
      AnalyticsCoreModule instance, Context context, Function0 eventFilter, Function0 clock, Function0 amplitudeEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(context, eventFilter, clock, amplitudeEnabled));
  }

  public SnowplowAnalyticsAdapter newInstance() {
    // All four providers are read on each call, and every result is cast to its parameter type.
    return provideAnalyticsRepository(
        module,
        (Context) context.get(),
        (Function0) eventFilter.get(),
        (Function0) clock.get(),
        (Function0) amplitudeEnabled.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
