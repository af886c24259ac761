/*
 * Supplies ProfilePostsStateReducer by passing a ProfilePostsMapper to
 * FeatureProfileModule.providePostsState. ProfilePostsMapper is the type PostsMapperFactory
 * produces, so resolving this reducer can first build a mapper from a ResourceManager.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsStateFactory implements Factory<ProfilePostsStateReducer> {
  private final FeatureProfileModule module;

  private final Provider<ProfilePostsMapper> mapperProvider;

  public PostsStateFactory(FeatureProfileModule module,
      Provider<ProfilePostsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfilePostsStateReducer get() {
    // The mapper is fetched on each get(), so each new reducer is built around whatever mapper
    // instance that provider returns at that moment.
    return providePostsState(module, mapperProvider.get());
  }

  public static PostsStateFactory create(FeatureProfileModule module,
      Provider<ProfilePostsMapper> mapperProvider) {
    return new PostsStateFactory(module, mapperProvider);
  }

  public static ProfilePostsStateReducer providePostsState(FeatureProfileModule instance,
      ProfilePostsMapper mapper) {
    // A null reducer from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePostsState(mapper));
  }
}
