/*
 * Supplies an AnalyticsInteractor built by MainFeedModule.provideTeaserMatchesInteractor from
 * three dependencies, each taken from its own provider: a MatchesLoader, a
 * GetMatchCenterInteractor and a GetMatchesPagingInteractor. provideMatchesInteractor resolves the
 * providers and passes the values to the static proxy. The proxy makes the module call and rejects
 * a null result, and get() just forwards to that path.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesLoader;
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesInteractorFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a MatchesLoader, the first module argument.
     */
    private final Provider matchesLoaderProvider;

    /**
     * Must yield a GetMatchCenterInteractor, because provideMatchesInteractor casts this
     * provider's value to that type.
     */
    private final Provider matchesFetcherProvider;

    /**
     * Must yield a GetMatchesPagingInteractor, the third argument passed to the module.
     */
    private final Provider matchesFilterProvider;

    public MatchesInteractorFactory(MainFeedModule module, Provider matchesLoaderProvider,
            Provider matchesFetcherProvider, Provider matchesFilterProvider) {
        this.module = module;
        this.matchesLoaderProvider = matchesLoaderProvider;
        this.matchesFetcherProvider = matchesFetcherProvider;
        this.matchesFilterProvider = matchesFilterProvider;
    }

    public static MatchesInteractorFactory create(MainFeedModule module, Provider matchesLoaderProvider, Provider matchesFetcherProvider, Provider matchesFilterProvider) {
        return new MatchesInteractorFactory(module, matchesLoaderProvider, matchesFetcherProvider, matchesFilterProvider);
    }

    public static AnalyticsInteractor proxyProvideMatchesInteractor(MainFeedModule instance, MatchesLoader matchesLoader, GetMatchCenterInteractor matchesFetcher, GetMatchesPagingInteractor matchesFilter) {
        // A null AnalyticsInteractor from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideTeaserMatchesInteractor(matchesLoader, matchesFetcher, matchesFilter));
    }

    public AnalyticsInteractor provideMatchesInteractor() {
        // Each call queries the loader provider, then the match-center provider, then the paging
        // provider, left to right.
        return proxyProvideMatchesInteractor(module, (MatchesLoader) matchesLoaderProvider.get(), (GetMatchCenterInteractor) matchesFetcherProvider.get(), (GetMatchesPagingInteractor) matchesFilterProvider.get());
    }

    @Override
    public Object get() {
        return provideMatchesInteractor();
    }
}
