/*
 * Supplies a PostsScreenStateReducer on request: get() calls resolve(), which takes a
 * BestPostsUIMapper and a PostsFeedUIMapper2 from providers and passes both to the module's
 * providePostsScreenStateReducer. The two mapper types are the outputs of BestPostsUIMapperFactory
 * and PostsFeedMapperFactory.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.features.feed.feature_feed_post.presentation.mapper.PostsFeedUIMapper2;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsScreenStateReducerFactory implements Factory<PostsScreenStateReducer> {
  private final PostsFeedModule module;

  private final Provider<BestPostsUIMapper> mapperProvider;

  private final Provider<PostsFeedUIMapper2> postsFeedMapperProvider;

  public PostsScreenStateReducerFactory(PostsFeedModule module,
      Provider<BestPostsUIMapper> mapperProvider, Provider<PostsFeedUIMapper2> postsFeedMapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.postsFeedMapperProvider = postsFeedMapperProvider;
  }

  public static PostsScreenStateReducerFactory create(PostsFeedModule module,
      Provider<BestPostsUIMapper> mapperProvider, Provider<PostsFeedUIMapper2> postsFeedMapperProvider) {
    return new PostsScreenStateReducerFactory(module, mapperProvider, postsFeedMapperProvider);
  }

  /**
   * The best-posts mapper comes first and the feed mapper second; a null reducer fails in
   * checkNotNullFromProvides with a NullPointerException.
   */
  public static PostsScreenStateReducer providePostsScreenStateReducer(PostsFeedModule instance,
      BestPostsUIMapper mapper, PostsFeedUIMapper2 postsFeedMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsScreenStateReducer(mapper, postsFeedMapper));
  }

  /**
   * Both mapper providers are asked on every call, best-posts first, and the reducer is rebuilt
   * through the module each time; nothing is cached in this class.
   */
  public PostsScreenStateReducer resolve() {
    return providePostsScreenStateReducer(module, mapperProvider.get(), postsFeedMapperProvider.get());
  }

  @Override
  public PostsScreenStateReducer get() {
    return resolve();
  }
}
