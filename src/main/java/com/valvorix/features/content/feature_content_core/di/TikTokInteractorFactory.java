/*
 * Builds a TikTokInteractor from a TikTokRepository and the coroutine dispatchers through the
 * module's provideTikTokInteractor. In the component, the repository provider needs only the
 * shared Json, and this factory is wrapped in DoubleCheck, so one interactor exists per component.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TikTokInteractorFactory implements Factory<TikTokInteractor> {
  private final FeatureContentCoreModule module;

  /**
   * Not wrapped in the component, so each get calls the module's repository method again. The
   * DoubleCheck around this factory limits that to once.
   */
  private final Provider<TikTokRepository> tikTokRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TikTokInteractorFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<TikTokRepository> paramTikTokRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    this.module = paramFeatureContentCoreModule;
    this.tikTokRepositoryProvider = paramTikTokRepositoryProvider;
    this.dispatchersProvider = paramDispatchersProvider;
  }

  public static TikTokInteractorFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<TikTokRepository> paramTikTokRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    return new TikTokInteractorFactory(paramFeatureContentCoreModule, paramTikTokRepositoryProvider, paramDispatchersProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static TikTokInteractor provideTikTokInteractor(FeatureContentCoreModule paramFeatureContentCoreModule, TikTokRepository paramTikTokRepository, CoroutineDispatchers paramCoroutineDispatchers) {
    return (TikTokInteractor)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideTikTokInteractor(paramTikTokRepository, paramCoroutineDispatchers));
  }

  @Override
  public TikTokInteractor get() {
    // Gets the repository first, then the dispatchers, on every call.
    return provideTikTokInteractor(this.module, (TikTokRepository)this.tikTokRepositoryProvider.get(), (CoroutineDispatchers)this.dispatchersProvider.get());
  }
}
