/*
 * Builds a FacebookInteractor by pulling a FacebookRepository and the coroutine dispatchers from
 * their providers and passing both to the module's provideFacebookInteractor. The component wraps
 * this factory in DoubleCheck, so its get runs at most once per component.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.FacebookRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FacebookInteractorFactory implements Factory<FacebookInteractor> {
  private final FeatureContentCoreModule module;

  /**
   * In the component this provider is not wrapped, so each get here calls the module's repository
   * method again.
   */
  private final Provider<FacebookRepository> facebookRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public FacebookInteractorFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<FacebookRepository> paramFacebookRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    this.module = paramFeatureContentCoreModule;
    this.facebookRepositoryProvider = paramFacebookRepositoryProvider;
    this.dispatchersProvider = paramDispatchersProvider;
  }

  public static FacebookInteractorFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<FacebookRepository> paramFacebookRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    return new FacebookInteractorFactory(paramFeatureContentCoreModule, paramFacebookRepositoryProvider, paramDispatchersProvider);
  }

  /**
   * Can be called without a factory instance. A null result from the module raises
   * NullPointerException.
   */
  public static FacebookInteractor provideFacebookInteractor(FeatureContentCoreModule paramFeatureContentCoreModule, FacebookRepository paramFacebookRepository, CoroutineDispatchers paramCoroutineDispatchers) {
    return (FacebookInteractor)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideFacebookInteractor(paramFacebookRepository, paramCoroutineDispatchers));
  }

  @Override
  public FacebookInteractor get() {
    // Both providers are read on every call: the repository first, then the dispatchers.
    return provideFacebookInteractor(this.module, (FacebookRepository)this.facebookRepositoryProvider.get(), (CoroutineDispatchers)this.dispatchersProvider.get());
  }
}
