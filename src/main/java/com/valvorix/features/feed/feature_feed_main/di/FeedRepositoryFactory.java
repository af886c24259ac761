package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.Factory;
import javax.inject.Provider;

/**
 * Supplies MainFeedRepository from two network sources and two settings sources via
 * MainFeedModule.provideMainFeedRepository.
 */
public final class FeedRepositoryFactory implements Factory<MainFeedRepository> {
    private final MainFeedModule module;

    /**
     * networkProvider and networkSourceProvider differ only by type: the first yields
     * PostsFeedNetworkSource, the second MainFeedNetworkSource. Check the type before rewiring
     * either one.
     */
    private final Provider<PostsFeedNetworkSource> networkProvider;

    private final Provider<MainFeedNetworkSource> networkSourceProvider;

    private final Provider<MainSettingsDataSource> mainSettingsProvider;

    private final Provider<UserSettingsDataSource> userSettingsProvider;

    public FeedRepositoryFactory(MainFeedModule mainFeedModule, Provider<PostsFeedNetworkSource> networkProvider,
            Provider<MainFeedNetworkSource> networkSourceProvider, Provider<MainSettingsDataSource> mainSettingsProvider,
            Provider<UserSettingsDataSource> userSettingsProvider) {
        this.module = mainFeedModule;
        this.networkProvider = networkProvider;
        this.networkSourceProvider = networkSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static FeedRepositoryFactory create(MainFeedModule mainFeedModule,
            Provider<PostsFeedNetworkSource> networkProvider, Provider<MainFeedNetworkSource> networkSourceProvider,
            Provider<MainSettingsDataSource> mainSettingsProvider,
            Provider<UserSettingsDataSource> userSettingsProvider) {
        return new FeedRepositoryFactory(mainFeedModule, networkProvider, networkSourceProvider, mainSettingsProvider,
                userSettingsProvider);
    }

    /**
     * The argument order is posts source, main feed source, main settings, user settings, matching
     * the module method.
     */
    public static MainFeedRepository provideFeedRepository(MainFeedModule mainFeedModule,
            PostsFeedNetworkSource postsFeedNetworkSource, MainFeedNetworkSource mainFeedNetworkSource,
            MainSettingsDataSource mainSettingsDataSource, UserSettingsDataSource userSettingsDataSource) {
        return (MainFeedRepository) dagger.internal.Preconditions.checkNotNullFromProvides(mainFeedModule
                .provideMainFeedRepository(postsFeedNetworkSource, mainFeedNetworkSource, mainSettingsDataSource,
                        userSettingsDataSource));
    }

    /**
     * Each get() fetches all four sources from their providers again. They must be obtainable
     * whenever the repository is requested, not only when this factory is created.
     */
    @Override // javax.inject.Provider
    public MainFeedRepository get() {
        return provideFeedRepository(this.module, this.networkProvider.get(), this.networkSourceProvider.get(),
                this.mainSettingsProvider.get(), this.userSettingsProvider.get());
    }
}
