/*
 * Supplies SelectLanguageStateReducer from FeatureProfileModule.provideLanguageState, which takes
 * no arguments, so this factory needs only the module.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageStateFactory implements Factory<SelectLanguageStateReducer> {
  private final FeatureProfileModule module;

  public LanguageStateFactory(FeatureProfileModule module) {
    this.module = module;
  }

  @Override
  public SelectLanguageStateReducer get() {
    // Each call asks the module again, so whether the reducer is shared depends on the module
    // method, not on this factory.
    return provideLanguageState(module);
  }

  public static LanguageStateFactory create(FeatureProfileModule module) {
    return new LanguageStateFactory(module);
  }

  public static SelectLanguageStateReducer provideLanguageState(FeatureProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageState());
  }
}
