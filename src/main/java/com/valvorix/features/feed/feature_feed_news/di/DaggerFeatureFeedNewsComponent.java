package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragmentInjector;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedViewModel;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorPresenter;
import javax.inject.Provider;

/**
 * Entry point for the news feed graph. Builder has a private constructor, so components come only
 * from builder().
 */
public abstract class DaggerFeatureFeedNewsComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * module is optional and gets a default in build(). dependencies has no default and must
         * be set before build().
         */
        private FeatureFeedNewsModule module;
        private NewsFeedDependencies dependencies;

        private Builder() {
        }

        /**
         * Builds the component
         */
        public FeatureFeedNewsComponent build() {
            // The default module is stored back into the builder. If build() is called again on
            // the same builder, it reuses that module.
            if (module == null) {
                module = new FeatureFeedNewsModule();
            }
            // This one dependencies object is shared by every provider wrapper in the built
            // component.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, NewsFeedDependencies.class);

            return new NewsFeedComponentImpl(module, dependencies);
        }

        /**
         * Sets dependencies for the component (required)
         */
        public Builder newsFeedDependencies(NewsFeedDependencies dependencies) {
            // Calling this twice keeps only the last value.
            this.dependencies = (NewsFeedDependencies) dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Holds one provider per binding. Objects are created when those providers' get() run, not
     * when the component is constructed.
     */
    private static final class NewsFeedComponentImpl extends FeatureFeedNewsComponent {

        private final NewsFeedComponentImpl self = this;
        private final FeatureFeedNewsModule module;
        private final NewsFeedDependencies dependencies;
        /**
         * The fields are raw Provider types. What each one yields is fixed only by the class
         * assigned to it in initialize().
         */
        private Provider adsPresentationProvider;
        private Provider networkRepositoryProvider;
        private Provider mainSettingsProvider;
        private Provider feedRepositoryProvider;
        private Provider savedSportsProvider;
        private Provider adsDomainProvider;
        private Provider analyticsInteractorProvider;
        private Provider commentCountNotificatorProvider;
        private Provider userSettingsProvider;
        private Provider resourceManagerProvider;
        private Provider bestPostsMapperProvider;
        private Provider newsFeedRepositoryProvider;
        private Provider newsAnalyticsApiProvider;
        private Provider newsAnalyticsProvider;
        private Provider coroutineDispatchersProvider;
        private Provider navigationProvider;
        private Provider bestPostsInteractorProvider;
        private Provider userInteractorProvider;
        private Provider discussionsInteractorProvider;
        private Provider resultHandlerProvider;
        private Provider newsListProvider;
        private Provider subscriptionsInteractorProvider;
        private Provider userDomainProvider;
        private Provider eventMediatorProvider;
        private Provider screensCounterProvider;
        private NewsFeedComponentImpl(FeatureFeedNewsModule module,
                NewsFeedDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;

            initialize(module, dependencies);
        }
        /**
         * Order matters here. Each create() receives the current value of the provider fields it
         * is given, so a field must be assigned before any factory that takes it. For example,
         * feedRepositoryProvider needs networkRepositoryProvider and mainSettingsProvider already
         * set; moving it above them would pass null into the factory.
         */
        private void initialize(final FeatureFeedNewsModule module, final NewsFeedDependencies dependencies) {
            this.adsPresentationProvider = new AdsPresentationProvider(dependencies);
            this.networkRepositoryProvider = new NetworkRepositoryProvider(dependencies);
            this.mainSettingsProvider = new MainSettingsProvider(dependencies);
            // feedRepositoryProvider is reused below by analyticsInteractorProvider and by
            // newsListProvider, so both are built on the same repository provider.
            this.feedRepositoryProvider = NewsFeedRepositoryFactory.create(module, networkRepositoryProvider, mainSettingsProvider);
            this.savedSportsProvider = new SavedSportsProvider(dependencies);
            this.adsDomainProvider = new AdsDomainProvider(dependencies);
            // Takes feedRepositoryProvider, savedSportsProvider and adsDomainProvider, all of
            // which must already be assigned above.
            this.analyticsInteractorProvider = NewsFeedWithAdsInteractorFactory.create(module, feedRepositoryProvider, savedSportsProvider, adsDomainProvider);
            this.commentCountNotificatorProvider = new CommentCountNotificatorProvider(dependencies);
            this.userSettingsProvider = new UserSettingsProvider(dependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            // Must be assigned before the next line, which passes it to NewsStateReducerFactory.
            this.bestPostsMapperProvider = BestPostsUIMapperFactory.create(module, resourceManagerProvider);
            // Holds the NewsStateReducerFactory output. The view model factory receives it as its
            // fourth argument.
            this.newsFeedRepositoryProvider = NewsStateReducerFactory.create(module, bestPostsMapperProvider);
            this.newsAnalyticsApiProvider = new AnalyticsApiProvider(dependencies);
            // newsAnalyticsApiProvider wraps the outside AnalyticsTracker. newsAnalyticsProvider
            // is built on top of it and needs it assigned first.
            this.newsAnalyticsProvider = NewsFeedAnalyticsInteractorFactory.create(module, newsAnalyticsApiProvider);
            this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(dependencies);
            this.navigationProvider = new NavigationProvider(dependencies);
            this.bestPostsInteractorProvider = new BestPostsInteractorProvider(dependencies);
            this.userInteractorProvider = new UserInteractorProvider(dependencies);
            this.discussionsInteractorProvider = new DiscussionsInteractorProvider(dependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
            // Combines feedRepositoryProvider with resultHandlerProvider, so both must be assigned
            // before this line.
            this.newsListProvider = NewsFeedInteractorFactory.create(module, feedRepositoryProvider, resultHandlerProvider);
            this.subscriptionsInteractorProvider = new SubscriptionsInteractorProvider(dependencies);
            this.userDomainProvider = new UserDomainProvider(dependencies);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            this.screensCounterProvider = new ScreensCounterProvider(dependencies);
        }

        /**
         * Each call creates a new view model factory and a new update indicator presenter.
         * Fragments injected by the same component therefore never share either of them.
         */
        private NewsFeedFragment injectFragment(NewsFeedFragment instance) {
            NewsFeedFragmentInjector.injectNavigatorProvider(instance, dagger.internal.DoubleCheck.lazy(adsPresentationProvider));
            NewsFeedFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
            NewsFeedFragmentInjector.injectUpdateIndicator(instance, createUpdateIndicatorPresenter());
            NewsFeedFragmentInjector.injectAnalyticsProvider(instance, dagger.internal.DoubleCheck.lazy(screensCounterProvider));

            return instance;
        }

        /**
         * The argument order must match the NewsFeedViewModel.Factory constructor. The fields are
         * raw Provider types, so swapping two of them still compiles and fails only at run time.
         */
        private NewsFeedViewModel.Factory createViewModelFactory() {
            return new NewsFeedViewModel.Factory(analyticsInteractorProvider, commentCountNotificatorProvider, userSettingsProvider, newsFeedRepositoryProvider, newsAnalyticsProvider, coroutineDispatchersProvider, navigationProvider, bestPostsInteractorProvider, userInteractorProvider, discussionsInteractorProvider, newsListProvider, subscriptionsInteractorProvider, userDomainProvider, eventMediatorProvider);
        }

        /**
         * Reads the resource manager straight from dependencies instead of through
         * resourceManagerProvider. The presenter is therefore built during injection, not
         * deferred.
         */
        private UpdateIndicatorPresenter createUpdateIndicatorPresenter() {
            return UpdateIndicatorPresenterFactory.create(module,
                    (ResourceManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()));
        }

        /**
         * The only public injection point; every fragment field is filled through injectFragment.
         */
        @Override
        public void inject(NewsFeedFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * This wrapper and the ones below each forward get() to one getter of dependencies and
         * keep nothing. Every get() calls that getter again.
         */
        private static final class AdsPresentationProvider implements Provider<AdsDelegatesProvider> {
            private final NewsFeedDependencies dependencies;

            AdsPresentationProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AdsDelegatesProvider get() {
                return (AdsDelegatesProvider) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsPresentation());
            }
        }

        private static final class NetworkRepositoryProvider implements Provider<NewsFeedNetworkSource> {
            private final NewsFeedDependencies dependencies;

            NetworkRepositoryProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NewsFeedNetworkSource get() {
                return (NewsFeedNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkRepository());
            }
        }

        private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
            private final NewsFeedDependencies dependencies;

            MainSettingsProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MainSettingsDataSource get() {
                return (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
            }
        }

        private static final class SavedSportsProvider implements Provider<SavedSportsLocalSource> {
            private final NewsFeedDependencies dependencies;

            SavedSportsProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SavedSportsLocalSource get() {
                return (SavedSportsLocalSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSavedSports());
            }
        }

        private static final class AdsDomainProvider implements Provider<AdsRepository> {
            private final NewsFeedDependencies dependencies;

            AdsDomainProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AdsRepository get() {
                return (AdsRepository) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsDomain());
            }
        }

        private static final class CommentCountNotificatorProvider implements Provider<CommentCountNotificator> {
            private final NewsFeedDependencies dependencies;

            CommentCountNotificatorProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return (CommentCountNotificator) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCommentCountNotificator());
            }
        }

        private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
            private final NewsFeedDependencies dependencies;

            UserSettingsProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserSettingsDataSource get() {
                return (UserSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
            }
        }

        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final NewsFeedDependencies dependencies;

            ResourceManagerProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return (ResourceManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            }
        }

        private static final class AnalyticsApiProvider implements Provider<AnalyticsTracker> {
            private final NewsFeedDependencies dependencies;

            AnalyticsApiProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return (AnalyticsTracker) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsApi());
            }
        }

        private static final class CoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
            private final NewsFeedDependencies dependencies;

            CoroutineDispatchersProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CoroutineDispatchers get() {
                return (CoroutineDispatchers) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
            }
        }

        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final NewsFeedDependencies dependencies;

            NavigationProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppNavigator get() {
                return (AppNavigator) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
            }
        }

        private static final class BestPostsInteractorProvider implements Provider<GetBestPostsInteractor> {
            private final NewsFeedDependencies dependencies;

            BestPostsInteractorProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetBestPostsInteractor get() {
                return (GetBestPostsInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBestPostsInteractor());
            }
        }

        private static final class UserInteractorProvider implements Provider<GetCurrentUserIdInteractor> {
            private final NewsFeedDependencies dependencies;

            UserInteractorProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetCurrentUserIdInteractor get() {
                return (GetCurrentUserIdInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor());
            }
        }

        private static final class UserDomainProvider implements Provider<GetCurrentUserInfoInteractor> {
            private final NewsFeedDependencies dependencies;

            UserDomainProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return (GetCurrentUserInfoInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserDomain());
            }
        }

        private static final class DiscussionsInteractorProvider implements Provider<GetUnreadDiscussionsCountInteractor> {
            private final NewsFeedDependencies dependencies;

            DiscussionsInteractorProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return (GetUnreadDiscussionsCountInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getDiscussionsInteractor());
            }
        }

        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final NewsFeedDependencies dependencies;

            ResultHandlerProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResultHandler get() {
                return (ResultHandler) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
            }
        }

        private static final class SubscriptionsInteractorProvider implements Provider<CheckShouldShowTopBarSubscriptionButtonInteractor> {
            private final NewsFeedDependencies dependencies;

            SubscriptionsInteractorProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
                return (CheckShouldShowTopBarSubscriptionButtonInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsInteractor());
            }
        }

        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final NewsFeedDependencies dependencies;

            EventMediatorProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final NewsFeedDependencies dependencies;

            ScreensCounterProvider(NewsFeedDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreensCounter get() {
                return (ScreensCounter) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
            }
        }
    }

    /**
     * The only way to obtain a Builder. Call dependencies(...) on it before build().
     */
    public static Builder newNewsFeedComponentBuilder() {
        return new Builder();
    }
}
