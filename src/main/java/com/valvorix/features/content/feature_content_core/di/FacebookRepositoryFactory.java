/*
 * Builds a FacebookRepository by passing a FacebookDataProvider and the shared Json to the
 * module's provideFacebookRepository. In the component, the data provider comes from the external
 * dependencies and the Json from a cached provider. This factory itself is not wrapped, so its get
 * runs whenever the Facebook interactor is first built.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import com.valvorix.features.content.feature_content_core.domain.repository.FacebookRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class FacebookRepositoryFactory implements Factory<FacebookRepository> {
  private final FeatureContentCoreModule module;

  /**
   * Reads the external dependency on each get. A null from it fails with NullPointerException
   * inside the component's adapter.
   */
  private final Provider<FacebookDataProvider> facebookDataProviderProvider;

  private final Provider<Json> jsonProvider;

  public FacebookRepositoryFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<FacebookDataProvider> paramFacebookDataProviderProvider, Provider<Json> paramJsonProvider) {
    this.module = paramFeatureContentCoreModule;
    this.facebookDataProviderProvider = paramFacebookDataProviderProvider;
    this.jsonProvider = paramJsonProvider;
  }

  public static FacebookRepositoryFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<FacebookDataProvider> paramFacebookDataProviderProvider, Provider<Json> paramJsonProvider) {
    return new FacebookRepositoryFactory(paramFeatureContentCoreModule, paramFacebookDataProviderProvider, paramJsonProvider);
  }

  public static FacebookRepository provideFacebookRepository(FeatureContentCoreModule paramFeatureContentCoreModule, FacebookDataProvider paramFacebookDataProvider, Json paramJson) {
    // Arguments go in the order data provider, then Json, matching the module method. The
    // Instagram factory uses the reverse order.
    return (FacebookRepository)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideFacebookRepository(paramFacebookDataProvider, paramJson));
  }

  @Override
  public FacebookRepository get() {
    return provideFacebookRepository(this.module, (FacebookDataProvider)this.facebookDataProviderProvider.get(), (Json)this.jsonProvider.get());
  }
}
