/*
 * Builds a FeedInteractor on demand. It takes a MainFeedRepository, an AdsRepository and
 * CoroutineDispatchers from three providers and passes them to
 * MainFeedModule.provideMainFeedInteractor. A call to get() goes to provideFeedInteractor() and
 * then to the static proxyProvideFeedInteractor, which makes the module call and checks the result
 * for null. A caller that already holds the three dependencies can call the static method
 * directly. Nothing is cached, so each get() queries every provider again and calls the module
 * again.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedInteractorFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Raw Provider whose value is cast to MainFeedRepository only when provideFeedInteractor runs,
     * so a provider of another type fails with ClassCastException at that point, not at
     * construction.
     */
    private final Provider repositoryProvider;

    private final Provider adsInteractorProvider;

    private final Provider dispatchersProvider;

    public FeedInteractorFactory(MainFeedModule module, Provider repositoryProvider,
            Provider adsInteractorProvider, Provider dispatchersProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.adsInteractorProvider = adsInteractorProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static FeedInteractorFactory create(MainFeedModule module,
                                                 Provider repositoryProvider,
                                                 Provider adsInteractorProvider,
                                                 Provider dispatchersProvider) {
        return new FeedInteractorFactory(module, repositoryProvider, adsInteractorProvider, dispatchersProvider);
    }

    public static FeedInteractor proxyProvideFeedInteractor(MainFeedModule instance,
            MainFeedRepository repository, AdsRepository adsInteractor,
            CoroutineDispatchers dispatchers) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so no null FeedInteractor ever leaves this factory.
        return Preconditions.checkNotNullFromProvides(instance.provideMainFeedInteractor(repository, adsInteractor, dispatchers));
    }

    public FeedInteractor provideFeedInteractor() {
        // Java evaluates arguments left to right, so on every call the repository provider is
        // queried first, then the ads provider, then the dispatchers provider.
        return proxyProvideFeedInteractor(module, (MainFeedRepository) repositoryProvider.get(),
                (AdsRepository) adsInteractorProvider.get(), (CoroutineDispatchers) dispatchersProvider.get());
    }

    @Override
    public Object get() {
        return provideFeedInteractor();
    }
}
