/*
 * Supplies CopyCurrentPushTokenInteractor, which
 * FeatureProfileModule.provideCopyPushTokenInteractor builds from a SettingsRepository and an
 * Android Context. Both dependencies are resolved again on each get() and passed straight through
 * to the module, and a null result from the module throws NullPointerException.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsContextInteractorFactory implements Factory<CopyCurrentPushTokenInteractor> {
  private final FeatureProfileModule module;

  private final Provider<SettingsRepository> repositoryProvider;

  /**
   * This is an Android Context provider; whichever Context the graph binds here is the one the
   * interactor receives.
   */
  private final Provider<Context> contextProvider;

  public HiddenSettingsContextInteractorFactory(FeatureProfileModule module,
      Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyCurrentPushTokenInteractor get() {
    // Java evaluates arguments left to right, so the repository is resolved before the Context; if
    // the repository provider throws, the Context provider is never called and no interactor is
    // built.
    return provideHiddenSettingsInteractor(module, repositoryProvider.get(), contextProvider.get());
  }

  public static HiddenSettingsContextInteractorFactory create(FeatureProfileModule module,
      Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new HiddenSettingsContextInteractorFactory(module, repositoryProvider, contextProvider);
  }

  public static CopyCurrentPushTokenInteractor provideHiddenSettingsInteractor(
      FeatureProfileModule instance, SettingsRepository repository, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyPushTokenInteractor(repository, context));
  }
}
