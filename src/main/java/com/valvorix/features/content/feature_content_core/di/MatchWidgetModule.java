/*
 * Wraps the module's provideMatchWidgetInteractor as a Dagger Factory for MatchWidgetCreator. get
 * calls the static provide method every time, without caching. A null from the module makes
 * checkNotNullFromProvides throw instead of being injected.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the match widget creator from the module.
 */
public final class MatchWidgetModule implements Factory<MatchWidgetCreator> {
  private final FeatureContentCoreModule module;

  public MatchWidgetModule(FeatureContentCoreModule module) {
    this.module = module;
  }

  public static MatchWidgetModule create(FeatureContentCoreModule module) {
    return new MatchWidgetModule(module);
  }

  public static MatchWidgetCreator provideMatchWidgetCreator(FeatureContentCoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchWidgetInteractor());
  }

  @Override
  public MatchWidgetCreator get() {
    return provideMatchWidgetCreator(this.module);
  }
}
