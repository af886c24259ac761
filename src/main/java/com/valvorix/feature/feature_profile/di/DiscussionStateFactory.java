/*
 * Supplies a DiscussionStateReducer by passing a DiscussionUIMapper into
 * FeatureProfileModule.provideDiscussionState. get() pulls the mapper from its provider on every
 * call and delegates to the static provideDiscussionState. Code that already holds a mapper can
 * call that static method to build the reducer directly.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionStateFactory implements Factory<DiscussionStateReducer> {
  private final FeatureProfileModule module;

  private final Provider<DiscussionUIMapper> provider;

  public DiscussionStateFactory(FeatureProfileModule module,
      Provider<DiscussionUIMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DiscussionStateFactory create(FeatureProfileModule module,
      Provider<DiscussionUIMapper> provider) {
    return new DiscussionStateFactory(module, provider);
  }

  public static DiscussionStateReducer provideDiscussionState(FeatureProfileModule module,
      DiscussionUIMapper discussionUIMapper) {
    // If the module returns a null reducer, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideDiscussionState(discussionUIMapper));
  }

  @Override
  public DiscussionStateReducer get() {
    return provideDiscussionState(module, provider.get());
  }
}
