/*
 * Builds TagWidgetState by passing a TeamInfoTagMapper to
 * MainFeedModule.provideTeamInformationState. The mapper comes from a provider that is resolved on
 * every get(), so each state receives whatever that provider returns then. A null module result
 * throws a NullPointerException.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TagWidgetState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagWidgetStateFactory implements Factory<TagWidgetState> {
  private final MainFeedModule module;

  private final Provider<TeamInfoTagMapper> tagMapperProvider;

  public TagWidgetStateFactory(MainFeedModule module, Provider<TeamInfoTagMapper> tagMapperProvider) {
    this.module = module;
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public TagWidgetState get() {
    return provideTagWidgetState(module, tagMapperProvider.get());
  }

  public static TagWidgetStateFactory create(MainFeedModule module,
      Provider<TeamInfoTagMapper> tagMapperProvider) {
    return new TagWidgetStateFactory(module, tagMapperProvider);
  }

  public static TagWidgetState provideTagWidgetState(MainFeedModule instance,
      TeamInfoTagMapper tagMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamInformationState(tagMapper));
  }
}
