package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedInteractor;
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.Factory;
import javax.inject.Provider;

/**
 * Supplies MainFeedInteractor through MainFeedModule.provideMainFeedSportsInteractor, combining
 * the feed repository, the saved sports and the ads repository.
 */
public final class SportMainFeedInteractorFactory implements Factory<MainFeedInteractor> {
    private final MainFeedModule module;

    private final Provider<MainFeedRepository> feedRepositoryProvider;

    private final Provider<SavedSportsLocalSource> savedSportsProvider;

    private final Provider<AdsRepository> adsDomainProvider;

    /**
     * Only providers are kept, so constructing this factory touches none of the three sources.
     */
    public SportMainFeedInteractorFactory(MainFeedModule mainFeedModule,
            Provider<MainFeedRepository> feedRepositoryProvider,
            Provider<SavedSportsLocalSource> savedSportsProvider, Provider<AdsRepository> adsDomainProvider) {
        this.module = mainFeedModule;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.savedSportsProvider = savedSportsProvider;
        this.adsDomainProvider = adsDomainProvider;
    }

    public static SportMainFeedInteractorFactory create(MainFeedModule mainFeedModule,
            Provider<MainFeedRepository> feedRepositoryProvider, Provider<SavedSportsLocalSource> savedSportsProvider,
            Provider<AdsRepository> adsDomainProvider) {
        return new SportMainFeedInteractorFactory(mainFeedModule, feedRepositoryProvider, savedSportsProvider,
                adsDomainProvider);
    }

    /**
     * The parameter order is repository, saved sports, ads, matching the module method. The three
     * types differ, so a swap fails to compile instead of binding the wrong object.
     */
    public static MainFeedInteractor provideSportMainFeedInteractor(MainFeedModule mainFeedModule,
            MainFeedRepository mainFeedRepository, SavedSportsLocalSource savedSportsLocalSource,
            AdsRepository adsRepository) {
        return (MainFeedInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(mainFeedModule
                .provideMainFeedSportsInteractor(mainFeedRepository, savedSportsLocalSource, adsRepository));
    }

    /**
     * All three providers are queried on each call. A new interactor and sources may therefore
     * come back every time unless those providers or the module reuse instances.
     */
    @Override // javax.inject.Provider
    public MainFeedInteractor get() {
        return provideSportMainFeedInteractor(this.module, this.feedRepositoryProvider.get(),
                this.savedSportsProvider.get(), this.adsDomainProvider.get());
    }
}
