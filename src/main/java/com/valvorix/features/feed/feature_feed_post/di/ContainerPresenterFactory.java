/*
 * Supplies a PostsContainerStateReducer on request by calling the module's
 * provideContainerStateHolder. It needs no other inputs, so the module is its only state.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerPresenterFactory implements Factory<PostsContainerStateReducer> {
  private final PostsFeedModule module;

  public ContainerPresenterFactory(PostsFeedModule module) {
    this.module = module;
  }

  public static ContainerPresenterFactory create(PostsFeedModule module) {
    return new ContainerPresenterFactory(module);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null result fails here with
   * a NullPointerException.
   */
  public static PostsContainerStateReducer provideContainerPresenter(PostsFeedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContainerStateHolder());
  }

  public PostsContainerStateReducer resolve() {
    return provideContainerPresenter(module);
  }

  @Override
  public PostsContainerStateReducer get() {
    return resolve();
  }
}
