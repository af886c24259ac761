/*
 * Builds the PostsScreenMapper by giving a PostsFilterUIMapper to
 * ClubFeedModule.providePostsMapper; PostsStateFactory later takes both the screen mapper and the
 * filter mapper. Each get() reads the filter mapper provider again and rejects a null screen
 * mapper through checkNotNullFromProvides.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsFilterUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsScreenMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsMapperFactory implements Factory<PostsScreenMapper> {
  private final ClubFeedModule module;

  /**
   * The field name follows PostsFeedMapperFactory, which produces this PostsFilterUIMapper type.
   */
  private final Provider<PostsFilterUIMapper> postsFeedMapperProvider;

  public PostsMapperFactory(ClubFeedModule module,
      Provider<PostsFilterUIMapper> postsFeedMapperProvider) {
    this.module = module;
    this.postsFeedMapperProvider = postsFeedMapperProvider;
  }

  @Override
  public PostsScreenMapper get() {
    return newPostsMapper();
  }

  public static PostsMapperFactory create(ClubFeedModule module,
      Provider<PostsFilterUIMapper> postsFeedMapperProvider) {
    return new PostsMapperFactory(module, postsFeedMapperProvider);
  }

  public static PostsScreenMapper providePostsMapper(ClubFeedModule instance,
      PostsFilterUIMapper postsFeedMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsMapper(postsFeedMapper));
  }

  public PostsScreenMapper newPostsMapper() {
    return providePostsMapper(module, postsFeedMapperProvider.get());
  }
}
