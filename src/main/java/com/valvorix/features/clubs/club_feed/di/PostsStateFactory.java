/*
 * Builds the PostsScreenReducer, the only reducer here that needs two mappers: the
 * PostsScreenMapper and the PostsFilterUIMapper, both passed to ClubFeedModule.providePostsState.
 * get() reads the screen mapper provider first and the filter mapper provider second. A null
 * reducer fails in checkNotNullFromProvides.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsFilterUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsScreenMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsStateFactory implements Factory<PostsScreenReducer> {
  private final ClubFeedModule module;

  private final Provider<PostsScreenMapper> postsMapperProvider;

  private final Provider<PostsFilterUIMapper> postsFeedMapperProvider;

  public PostsStateFactory(ClubFeedModule module,
      Provider<PostsScreenMapper> postsMapperProvider,
      Provider<PostsFilterUIMapper> postsFeedMapperProvider) {
    this.module = module;
    this.postsMapperProvider = postsMapperProvider;
    this.postsFeedMapperProvider = postsFeedMapperProvider;
  }

  @Override
  public PostsScreenReducer get() {
    return newPostsState();
  }

  public static PostsScreenReducer providePostsState(ClubFeedModule instance,
      PostsScreenMapper postsMapper, PostsFilterUIMapper postsFeedMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsState(postsMapper, postsFeedMapper));
  }

  public static PostsStateFactory create(ClubFeedModule module,
      Provider<PostsScreenMapper> postsMapperProvider,
      Provider<PostsFilterUIMapper> postsFeedMapperProvider) {
    return new PostsStateFactory(module, postsMapperProvider, postsFeedMapperProvider);
  }

  public PostsScreenReducer newPostsState() {
    // The screen mapper is itself built from a filter mapper, and a second filter mapper is
    // fetched separately here. Whether the two are the same object depends on the scoping of the
    // providers passed to create.
    return providePostsState(module, postsMapperProvider.get(), postsFeedMapperProvider.get());
  }
}
