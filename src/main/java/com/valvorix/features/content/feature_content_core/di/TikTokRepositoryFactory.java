/*
 * Builds a TikTokRepository from the shared Json alone, through the module's
 * provideTikTokRepository. Unlike the Facebook and Instagram repositories, it needs no external
 * dependency.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class TikTokRepositoryFactory implements Factory<TikTokRepository> {
  private final FeatureContentCoreModule module;

  private final Provider<Json> jsonProvider;

  public TikTokRepositoryFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<Json> paramJsonProvider) {
    this.module = paramFeatureContentCoreModule;
    this.jsonProvider = paramJsonProvider;
  }

  public static TikTokRepositoryFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<Json> paramJsonProvider) {
    return new TikTokRepositoryFactory(paramFeatureContentCoreModule, paramJsonProvider);
  }

  public static TikTokRepository provideTikTokRepository(FeatureContentCoreModule paramFeatureContentCoreModule, Json paramJson) {
    // A null from the module raises NullPointerException instead of reaching the interactor.
    return (TikTokRepository)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideTikTokRepository(paramJson));
  }

  @Override
  public TikTokRepository get() {
    // Reads the Json provider on each call. Because the component caches that provider, the same
    // instance comes back every time.
    return provideTikTokRepository(this.module, (Json)this.jsonProvider.get());
  }
}
