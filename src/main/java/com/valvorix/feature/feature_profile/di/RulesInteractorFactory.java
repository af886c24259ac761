/*
 * Supplies GetRulesUrlInteractor by passing an AppTypeHolder, a SettingsRepository and a
 * ResultHandler to FeatureProfileModule.provideRulesUrlInteractor. The SettingsRepository it needs
 * is the type ProfileSettingsRepositoryFactory_Factory builds, so resolving this interactor can
 * also pull in that repository's seven dependencies.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RulesInteractorFactory implements Factory<GetRulesUrlInteractor> {
  private final FeatureProfileModule module;

  /**
   * The AppTypeHolder is resolved first and passed through unchanged; nothing in this factory
   * branches on it.
   */
  private final Provider<AppTypeHolder> appTypeHolderProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public RulesInteractorFactory(FeatureProfileModule module,
      Provider<AppTypeHolder> appTypeHolderProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.appTypeHolderProvider = appTypeHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public GetRulesUrlInteractor get() {
    // Three providers run on each call, left to right, and a new module call is made each time.
    return provideRulesInteractor(module, appTypeHolderProvider.get(), repositoryProvider.get(), resultHandlerProvider.get());
  }

  public static RulesInteractorFactory create(FeatureProfileModule module,
      Provider<AppTypeHolder> appTypeHolderProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new RulesInteractorFactory(module, appTypeHolderProvider, repositoryProvider, resultHandlerProvider);
  }

  public static GetRulesUrlInteractor provideRulesInteractor(FeatureProfileModule instance,
      AppTypeHolder appTypeHolder, SettingsRepository repository, ResultHandler resultHandler) {
    // The parameter order must match the module method: app type holder, repository, result
    // handler. The null check throws NullPointerException on a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesUrlInteractor(appTypeHolder, repository, resultHandler));
  }
}
