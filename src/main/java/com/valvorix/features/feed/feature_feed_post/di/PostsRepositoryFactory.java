/*
 * Supplies a PostsFeedRepository on request: get() calls resolve(), which pulls the posts feed
 * network source plus main and user settings from three providers and passes them to the module's
 * providePostsFeedRepository. PostsFeedInteractorFactory takes a provider of the repository type
 * built here.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsRepositoryFactory implements Factory<PostsFeedRepository> {
  private final PostsFeedModule module;

  private final Provider<PostsFeedNetworkSource> networkApiProvider;

  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  private final Provider<UserSettingsDataSource> userSettingsProvider;

  public PostsRepositoryFactory(PostsFeedModule module,
      Provider<PostsFeedNetworkSource> networkApiProvider, Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<UserSettingsDataSource> userSettingsProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.mainSettingsProvider = mainSettingsProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static PostsRepositoryFactory create(PostsFeedModule module,
      Provider<PostsFeedNetworkSource> networkApiProvider, Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<UserSettingsDataSource> userSettingsProvider) {
    return new PostsRepositoryFactory(module, networkApiProvider, mainSettingsProvider, userSettingsProvider);
  }

  /**
   * Passes network source, main settings and user settings to the module in that order; a null
   * repository is rejected by checkNotNullFromProvides with a NullPointerException.
   */
  public static PostsFeedRepository providePostsRepository(PostsFeedModule instance,
      PostsFeedNetworkSource networkApi, MainSettingsDataSource mainSettings,
      UserSettingsDataSource userSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsFeedRepository(networkApi, mainSettings, userSettings));
  }

  /**
   * Arguments are evaluated left to right, so the network provider is asked first and user
   * settings last; if one throws, the later providers are not reached. Each call builds through
   * the module again.
   */
  public PostsFeedRepository resolve() {
    return providePostsRepository(module, networkApiProvider.get(), mainSettingsProvider.get(), userSettingsProvider.get());
  }

  @Override
  public PostsFeedRepository get() {
    return resolve();
  }
}
