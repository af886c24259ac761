/*
 * Builds an InstagramRepository by passing the shared Json and a FacebookDataProvider to the
 * module's provideInstagramRepository. The data provider is the same external dependency the
 * Facebook repository uses, read from the host on each get.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class InstagramRepositoryFactory implements Factory<InstagramRepository> {
  private final FeatureContentCoreModule module;

  /**
   * The component caches this provider, so this repository and the TikTok, Facebook and Twitter
   * ones all get the same Json instance.
   */
  private final Provider<Json> jsonProvider;

  private final Provider<FacebookDataProvider> facebookDataProviderProvider;

  public InstagramRepositoryFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<Json> paramJsonProvider, Provider<FacebookDataProvider> paramFacebookDataProviderProvider) {
    this.module = paramFeatureContentCoreModule;
    this.jsonProvider = paramJsonProvider;
    this.facebookDataProviderProvider = paramFacebookDataProviderProvider;
  }

  public static InstagramRepositoryFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<Json> paramJsonProvider, Provider<FacebookDataProvider> paramFacebookDataProviderProvider) {
    return new InstagramRepositoryFactory(paramFeatureContentCoreModule, paramJsonProvider, paramFacebookDataProviderProvider);
  }

  public static InstagramRepository provideInstagramRepository(FeatureContentCoreModule paramFeatureContentCoreModule, Json paramJson, FacebookDataProvider paramFacebookDataProvider) {
    // Json comes first and the data provider second, the reverse of FacebookRepositoryFactory.
    // Swapping them would not compile, because the types differ.
    return (InstagramRepository)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideInstagramRepository(paramJson, paramFacebookDataProvider));
  }

  @Override
  public InstagramRepository get() {
    // Each call reads both providers. A null from the module raises NullPointerException.
    return provideInstagramRepository(this.module, (Json)this.jsonProvider.get(), (FacebookDataProvider)this.facebookDataProviderProvider.get());
  }
}
