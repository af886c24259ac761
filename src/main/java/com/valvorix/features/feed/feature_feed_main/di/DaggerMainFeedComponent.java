package com.valvorix.features.feed.feature_feed_main.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsSettingsInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment_MembersInjector;
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.FeedViewModel_Factory;

/**
 * Entry point for building the feed component. Each builder() call returns a new Builder, and a
 * component exists only after build() succeeds with feedMainDependencies supplied.
 */
public abstract class DaggerMainFeedComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component. MainFeedModule has no setter here, so build() always
     * creates the module itself; only the dependencies have to come from the caller.
     */
    public static final class Builder {
        private MainFeedModule mainFeedModule;
        private FeedMainDependencies feedMainDependencies;

        private Builder() {
        }

        /**
         * Required before build(). Calling it again replaces the stored value for components built
         * afterwards. Components that were already built keep the dependencies they were given.
         */
        public Builder feedMainDependencies(FeedMainDependencies feedMainDependencies) {
            this.feedMainDependencies = (FeedMainDependencies) dagger.internal.Preconditions.checkNotNull(feedMainDependencies);
            return this;
        }

        /**
         * Calling build() twice on the same Builder gives two separate components that share one
         * MainFeedModule instance, because the module field is filled only on the first call. If
         * feedMainDependencies was never set, build() throws IllegalStateException and no
         * component is created.
         */
        public MainFeedComponent build() {
            if (this.mainFeedModule == null) {
                this.mainFeedModule = new MainFeedModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(this.feedMainDependencies, FeedMainDependencies.class);
            return new FeedMainComponentImpl(this.mainFeedModule, this.feedMainDependencies);
        }
    }

    /**
     * Holds one provider per binding. Every provider field is set in initialize(), which the
     * constructor runs, so all of them are in place before inject() can be called.
     */
    private static final class FeedMainComponentImpl extends MainFeedComponent {
        private final FeedMainComponentImpl feedMainComponentImpl = this;
        /**
         * The provider fields use the raw Provider type. The compiler therefore cannot tell
         * whether a provider is passed into the wrong factory slot, and correct wiring depends on
         * argument order in initialize().
         */
        private javax.inject.Provider adminConfigProvider;
        private javax.inject.Provider adminFlagProvider;
        private javax.inject.Provider adminProvider;
        private javax.inject.Provider adminSettingsProvider;
        private javax.inject.Provider adsDomainProvider;
        private javax.inject.Provider adsInteractorProvider;
        private javax.inject.Provider adsMapperFactoryProvider;
        private javax.inject.Provider adsProvider;
        private javax.inject.Provider adsRepositoryProvider;
        private javax.inject.Provider adsUIMapperProvider;
        private javax.inject.Provider analyticsProvider;
        private javax.inject.Provider authNotificationProvider;
        private javax.inject.Provider bestPostsProvider;
        private javax.inject.Provider bestPostsUIMapperProvider;
        private javax.inject.Provider commentCountNotificatorProvider;
        private javax.inject.Provider complaintsProvider;
        private javax.inject.Provider coroutineDispatchersProvider;
        private javax.inject.Provider discussionsProvider;
        private javax.inject.Provider eventMediatorProvider;
        private javax.inject.Provider feedInteractorProvider;
        private javax.inject.Provider feedNotifierProvider;
        private javax.inject.Provider feedRepositoryProvider;
        private javax.inject.Provider feedSourceProvider;
        private javax.inject.Provider feedViewModelProvider;
        /**
         * Kept as a field, apart from the providers, because inject() reads rateUsInteractor()
         * from it directly.
         */
        private final FeedMainDependencies feedMainDependencies;
        private javax.inject.Provider matchesProvider;
        private javax.inject.Provider mainSettingsProvider;
        private javax.inject.Provider navigationProvider;
        private javax.inject.Provider networkApiProvider;
        private javax.inject.Provider networkDataSourceProvider;
        private javax.inject.Provider rateUsCounterProvider;
        private javax.inject.Provider rateUsEventProvider;
        private javax.inject.Provider rateUsProvider;
        private javax.inject.Provider rateUsSettingsProvider;
        private javax.inject.Provider resourceManagerProvider;
        private javax.inject.Provider savedSportsProvider;
        private javax.inject.Provider screensCounterProvider;
        private javax.inject.Provider subscriptionsProvider;
        private javax.inject.Provider userDomainProvider;
        private javax.inject.Provider userSettingsProvider;

        /**
         * Every provider is built here, once per component. Later inject() calls reuse these
         * objects and never rebuild them.
         */
        private FeedMainComponentImpl(MainFeedModule mainFeedModule, FeedMainDependencies feedMainDependencies) {
            this.feedMainDependencies = feedMainDependencies;
            initialize(mainFeedModule, feedMainDependencies);
        }

        /**
         * Static, so it holds only the dependencies and not the component. get() calls adsCore()
         * again on every call and keeps nothing in between. Whether callers share one result
         * depends on the FeedMainDependencies implementation. The provider classes below follow
         * the same shape.
         */
        private static final class AdsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public AdsDelegatesProvider get() {
                return provideAds();
            }

            private AdsDelegatesProvider provideAds() {
                return (AdsDelegatesProvider) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adsCore());
            }
        }

        /**
         * Reads screensCounter() on each get(). inject() passes it to the fragment's comments
         * provider slot, not to the view model.
         */
        private static final class ScreensCounterProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            ScreensCounterProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public ScreensCounter get() {
                return provideScreensCounter();
            }

            private ScreensCounter provideScreensCounter() {
                return (ScreensCounter) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.screensCounter());
            }
        }

        /**
         * Reads networkApi(), which returns a PostsFeedNetworkSource. Its only consumer is
         * FeedRepositoryFactory.
         */
        private static final class NetworkApiProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            NetworkApiProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public PostsFeedNetworkSource get() {
                return provideNetworkApi();
            }

            private PostsFeedNetworkSource provideNetworkApi() {
                return (PostsFeedNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.networkApi());
            }
        }

        /**
         * Reads networkDataSource() for the MainFeedNetworkSource. Like the network API provider,
         * it feeds only FeedRepositoryFactory.
         */
        private static final class NetworkDataSourceProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            NetworkDataSourceProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public MainFeedNetworkSource get() {
                return provideNetworkDataSource();
            }

            private MainFeedNetworkSource provideNetworkDataSource() {
                return (MainFeedNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.networkDataSource());
            }
        }

        /**
         * Reads mainSettings() on each get(). It feeds only FeedRepositoryFactory.
         */
        private static final class MainSettingsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            MainSettingsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public MainSettingsDataSource get() {
                return provideMainSettings();
            }

            private MainSettingsDataSource provideMainSettings() {
                return (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.mainSettings());
            }
        }

        /**
         * Used in two places: FeedRepositoryFactory and the view model factory. Each use calls
         * userSettings() separately.
         */
        private static final class UserSettingsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            UserSettingsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public UserSettingsDataSource get() {
                return provideUserSettings();
            }

            private UserSettingsDataSource provideUserSettings() {
                return (UserSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.userSettings());
            }
        }

        /**
         * Reads savedSports(). It feeds only the SportMainFeedInteractorFactory binding.
         */
        private static final class SavedSportsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            SavedSportsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public SavedSportsLocalSource get() {
                return provideSavedSports();
            }

            private SavedSportsLocalSource provideSavedSports() {
                return (SavedSportsLocalSource) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.savedSports());
            }
        }

        /**
         * Reads adsDomain(), which yields the AdsRepository. This is a different binding from the
         * GetTeaserAdInteractor supplied by AdsRepositoryProvider.
         */
        private static final class AdsDomainProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdsDomainProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public AdsRepository get() {
                return provideAdsDomain();
            }

            private AdsRepository provideAdsDomain() {
                return (AdsRepository) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adsDomain());
            }
        }

        /**
         * Reads bestPostsRepository(), which returns a GetBestPostsInteractor, and passes it to
         * the view model.
         */
        private static final class BestPostsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            BestPostsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public GetBestPostsInteractor get() {
                return provideBestPosts();
            }

            private GetBestPostsInteractor provideBestPosts() {
                return (GetBestPostsInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.bestPostsRepository());
            }
        }

        /**
         * Reads discussionsRepository(), which returns the unread discussions count interactor.
         */
        private static final class DiscussionsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            DiscussionsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return provideDiscussions();
            }

            private GetUnreadDiscussionsCountInteractor provideDiscussions() {
                return (GetUnreadDiscussionsCountInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.discussionsRepository());
            }
        }

        /**
         * Shared by both UI mapper factories. Each time a mapper is built, resourceManager() is
         * read again.
         */
        private static final class ResourceManagerProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            ResourceManagerProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public ResourceManager get() {
                return provideResourceManager();
            }

            private ResourceManager provideResourceManager() {
                return (ResourceManager) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.resourceManager());
            }
        }

        /**
         * Reads commentCountNotificator() on each get(). It is passed straight to the view model.
         */
        private static final class CommentCountNotificatorProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            CommentCountNotificatorProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return provideCommentCountNotificator();
            }

            private CommentCountNotificator provideCommentCountNotificator() {
                return (CommentCountNotificator) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.commentCountNotificator());
            }
        }

        /**
         * Reads coroutineDispatchers() on each get(). It is passed straight to the view model.
         */
        private static final class CoroutineDispatchersProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            CoroutineDispatchersProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public CoroutineDispatchers get() {
                return provideCoroutineDispatchers();
            }

            private CoroutineDispatchers provideCoroutineDispatchers() {
                return (CoroutineDispatchers) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.coroutineDispatchers());
            }
        }

        /**
         * Reads analytics(). The tracker reaches the view model only through
         * AnalyticsInteractorFactory, never directly.
         */
        private static final class AnalyticsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AnalyticsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return provideAnalytics();
            }

            private AnalyticsTracker provideAnalytics() {
                return (AnalyticsTracker) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.analytics());
            }
        }

        /**
         * Reads complaintsInteractor() on each get().
         */
        private static final class ComplaintsInteractorProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            ComplaintsInteractorProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return provideComplaintsInteractor();
            }

            private ComplaintsInteractor provideComplaintsInteractor() {
                return (ComplaintsInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.complaintsInteractor());
            }
        }

        /**
         * Reads navigation() for the AppNavigator.
         */
        private static final class NavigationProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            NavigationProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public AppNavigator get() {
                return provideNavigation();
            }

            private AppNavigator provideNavigation() {
                return (AppNavigator) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.navigation());
            }
        }

        /**
         * Reads eventMediator() on each get().
         */
        private static final class EventMediatorProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            EventMediatorProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public EventMediator get() {
                return provideEventMediator();
            }

            private EventMediator provideEventMediator() {
                return (EventMediator) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.eventMediator());
            }
        }

        /**
         * Reads rateUsRepository(), which returns a CheckShouldRateUsBannerShowInteractor.
         */
        private static final class RateUsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            RateUsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public CheckShouldRateUsBannerShowInteractor get() {
                return provideRateUs();
            }

            private CheckShouldRateUsBannerShowInteractor provideRateUs() {
                return (CheckShouldRateUsBannerShowInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.rateUsRepository());
            }
        }

        /**
         * Reads rateUsFlow(), which returns a RateUsSettingsInteractor.
         */
        private static final class RateUsSettingsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            RateUsSettingsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public RateUsSettingsInteractor get() {
                return provideRateUsSettings();
            }

            private RateUsSettingsInteractor provideRateUsSettings() {
                return (RateUsSettingsInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.rateUsFlow());
            }
        }

        /**
         * Reads rateUsEvents(), which returns a SetRateUsBannerClosedInteractor.
         */
        private static final class RateUsEventProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            RateUsEventProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public SetRateUsBannerClosedInteractor get() {
                return provideRateUsEvent();
            }

            private SetRateUsBannerClosedInteractor provideRateUsEvent() {
                return (SetRateUsBannerClosedInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.rateUsEvents());
            }
        }

        /**
         * Reads rateUsCounter(), which returns a RateUsAnalyticsTracker.
         */
        private static final class RateUsCounterProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            RateUsCounterProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public RateUsAnalyticsTracker get() {
                return provideRateUsCounter();
            }

            private RateUsAnalyticsTracker provideRateUsCounter() {
                return (RateUsAnalyticsTracker) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.rateUsCounter());
            }
        }

        /**
         * Reads teaserAdInteractor(), so its value is a GetTeaserAdInteractor rather than an ads
         * repository.
         */
        private static final class AdsRepositoryProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdsRepositoryProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public GetTeaserAdInteractor get() {
                return provideAdsRepository();
            }

            private GetTeaserAdInteractor provideAdsRepository() {
                return (GetTeaserAdInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.teaserAdInteractor());
            }
        }

        /**
         * Reads subscriptionsRepository(), which returns the top bar subscription button check.
         */
        private static final class SubscriptionsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            SubscriptionsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
                return provideSubscriptions();
            }

            private CheckShouldShowTopBarSubscriptionButtonInteractor provideSubscriptions() {
                return (CheckShouldShowTopBarSubscriptionButtonInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.subscriptionsRepository());
            }
        }

        /**
         * Reads matchesRepository(), which returns the popular short teaser matches interactor.
         */
        private static final class MatchesProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            MatchesProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public GetPopularShortTeaserMatchesInteractor get() {
                return provideMatches();
            }

            private GetPopularShortTeaserMatchesInteractor provideMatches() {
                return (GetPopularShortTeaserMatchesInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.matchesRepository());
            }
        }

        /**
         * Reads adsInteractor(), which returns the bookmakers widget ad interactor.
         */
        private static final class AdsInteractorProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdsInteractorProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public GetBookmakersWidgetAdInteractor get() {
                return provideAdsInteractor();
            }

            private GetBookmakersWidgetAdInteractor provideAdsInteractor() {
                return (GetBookmakersWidgetAdInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adsInteractor());
            }
        }

        /**
         * Reads adminRepository(), which returns an AddReactionsToContentInteractor.
         */
        private static final class AdminProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdminProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public AddReactionsToContentInteractor get() {
                return provideAdmin();
            }

            private AddReactionsToContentInteractor provideAdmin() {
                return (AddReactionsToContentInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adminRepository());
            }
        }

        /**
         * Reads adminEvent(), which returns a PermanentlyBanUserInteractor.
         */
        private static final class AdminSettingsProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdminSettingsProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public PermanentlyBanUserInteractor get() {
                return provideAdminSettings();
            }

            private PermanentlyBanUserInteractor provideAdminSettings() {
                return (PermanentlyBanUserInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adminEvent());
            }
        }

        /**
         * Reads adminFlag(), which returns a TemporaryBanUserInteractor.
         */
        private static final class AdminFlagProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdminFlagProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public TemporaryBanUserInteractor get() {
                return provideAdminFlag();
            }

            private TemporaryBanUserInteractor provideAdminFlag() {
                return (TemporaryBanUserInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adminFlag());
            }
        }

        /**
         * Reads adminConfig(), which returns a DeleteUserPostInteractor.
         */
        private static final class AdminConfigProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AdminConfigProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public DeleteUserPostInteractor get() {
                return provideAdminConfig();
            }

            private DeleteUserPostInteractor provideAdminConfig() {
                return (DeleteUserPostInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.adminConfig());
            }
        }

        /**
         * Reads userDomain() for the current user info interactor.
         */
        private static final class UserDomainProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            UserDomainProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return provideUserDomain();
            }

            private GetCurrentUserInfoInteractor provideUserDomain() {
                return (GetCurrentUserInfoInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.userDomain());
            }
        }

        /**
         * Reads authNotification() for the authorized status interactor.
         */
        private static final class AuthNotificationProvider implements javax.inject.Provider {
            private final FeedMainDependencies feedMainDependencies;

            AuthNotificationProvider(FeedMainDependencies feedMainDependencies) {
                this.feedMainDependencies = feedMainDependencies;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return provideAuthNotification();
            }

            private AuthorizedStatusInteractor provideAuthNotification() {
                return (AuthorizedStatusInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.authNotification());
            }
        }

        /**
         * Order matters here. Each provider field must be assigned before it is passed to a
         * factory, because factories such as BestPostsUIMapperFactory store the reference they
         * receive. A field passed before assignment would be stored as null and fail only when
         * get() is first called.
         */
        private void initialize(MainFeedModule mainFeedModule, FeedMainDependencies feedMainDependencies) {
            this.adsProvider = new AdsProvider(feedMainDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(feedMainDependencies);
            this.networkApiProvider = new NetworkApiProvider(feedMainDependencies);
            this.networkDataSourceProvider = new NetworkDataSourceProvider(feedMainDependencies);
            this.mainSettingsProvider = new MainSettingsProvider(feedMainDependencies);
            this.userSettingsProvider = new UserSettingsProvider(feedMainDependencies);
            // This field holds the FeedRepositoryFactory result, built from the two network
            // sources and both settings sources.
            this.feedSourceProvider = FeedRepositoryFactory.create(mainFeedModule, this.networkApiProvider, this.networkDataSourceProvider, this.mainSettingsProvider, this.userSettingsProvider);
            // The saved sports and ads domain providers are inputs to the interactor factory
            // below, so they are created first.
            this.savedSportsProvider = new SavedSportsProvider(feedMainDependencies);
            AdsDomainProvider adsDomainProvider = new AdsDomainProvider(feedMainDependencies);
            this.adsDomainProvider = adsDomainProvider;
            // Only this provider is cached for the lifetime of the component
            this.feedRepositoryProvider = dagger.internal.DoubleCheck.provider(SportMainFeedInteractorFactory.create(mainFeedModule, this.feedSourceProvider, this.savedSportsProvider, adsDomainProvider));
            this.bestPostsProvider = new BestPostsProvider(feedMainDependencies);
            this.discussionsProvider = new DiscussionsProvider(feedMainDependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(feedMainDependencies);
            // Both UI mappers draw on the same ResourceManager provider.
            this.bestPostsUIMapperProvider = BestPostsUIMapperFactory.create(mainFeedModule, this.resourceManagerProvider);
            // This field holds the MatchShortTeaserUIMapperFactory result. The bookmakers widget
            // mapper goes into adsMapperFactoryProvider on the next line.
            this.adsUIMapperProvider = MatchShortTeaserUIMapperFactory.create(mainFeedModule, this.resourceManagerProvider);
            this.adsMapperFactoryProvider = AdsUIMapperFactory.create(mainFeedModule);
            // This field holds the MainFeedStateReducerFactory result. All three mapper providers
            // above must already exist when it is created.
            this.feedInteractorProvider = MainFeedStateReducerFactory.create(mainFeedModule, this.bestPostsUIMapperProvider, this.adsUIMapperProvider, this.adsMapperFactoryProvider);
            this.commentCountNotificatorProvider = new CommentCountNotificatorProvider(feedMainDependencies);
            this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(feedMainDependencies);
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(feedMainDependencies);
            this.analyticsProvider = analyticsProvider;
            // This field holds the AnalyticsInteractorFactory result built on the analytics
            // tracker, and it is what the view model receives.
            this.feedNotifierProvider = AnalyticsInteractorFactory.create(mainFeedModule, analyticsProvider);
            this.complaintsProvider = new ComplaintsInteractorProvider(feedMainDependencies);
            this.navigationProvider = new NavigationProvider(feedMainDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(feedMainDependencies);
            this.rateUsProvider = new RateUsProvider(feedMainDependencies);
            this.rateUsSettingsProvider = new RateUsSettingsProvider(feedMainDependencies);
            this.rateUsEventProvider = new RateUsEventProvider(feedMainDependencies);
            this.rateUsCounterProvider = new RateUsCounterProvider(feedMainDependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(feedMainDependencies);
            this.subscriptionsProvider = new SubscriptionsProvider(feedMainDependencies);
            this.matchesProvider = new MatchesProvider(feedMainDependencies);
            this.adsInteractorProvider = new AdsInteractorProvider(feedMainDependencies);
            this.adminProvider = new AdminProvider(feedMainDependencies);
            this.adminSettingsProvider = new AdminSettingsProvider(feedMainDependencies);
            this.adminFlagProvider = new AdminFlagProvider(feedMainDependencies);
            this.adminConfigProvider = new AdminConfigProvider(feedMainDependencies);
            this.userDomainProvider = new UserDomainProvider(feedMainDependencies);
            this.authNotificationProvider = new AuthNotificationProvider(feedMainDependencies);
            // Arguments are positional and untyped, so their order must match
            // FeedViewModel_Factory's parameters. A swap can still compile and only show up at run
            // time. This call is the only place the view model's providers are wired, and the
            // cached feedRepositoryProvider is among them.
            this.feedViewModelProvider = FeedViewModel_Factory.create(this.feedRepositoryProvider, this.bestPostsProvider, this.discussionsProvider, this.userSettingsProvider, this.feedInteractorProvider, this.commentCountNotificatorProvider, this.coroutineDispatchersProvider, this.feedNotifierProvider, this.complaintsProvider, this.navigationProvider, this.eventMediatorProvider, this.rateUsProvider, this.rateUsSettingsProvider, this.rateUsEventProvider, this.rateUsCounterProvider, this.adsRepositoryProvider, this.subscriptionsProvider, this.matchesProvider, this.adsInteractorProvider, this.adminProvider, this.adminSettingsProvider, this.adminFlagProvider, this.adminConfigProvider, this.userDomainProvider, this.authNotificationProvider);
        }

        /**
         * Can be called for any number of fragments. Every call reuses the providers built once in
         * initialize().
         */
        @Override
        public void inject(MainFeedSportsFragment mainFeedSportsFragment) {
            injectMainFeedSportsFragment(mainFeedSportsFragment);
        }

        private MainFeedSportsFragment injectMainFeedSportsFragment(MainFeedSportsFragment mainFeedSportsFragment) {
            MainFeedSportsFragment_MembersInjector.injectAdsProvider(mainFeedSportsFragment, dagger.internal.DoubleCheck.lazy(this.adsProvider));
            MainFeedSportsFragment_MembersInjector.injectCommentsProvider(mainFeedSportsFragment, dagger.internal.DoubleCheck.lazy(this.screensCounterProvider));
            // Unlike the other members, the rate-us controller has no provider field. It is
            // fetched from the dependencies on every inject() call.
            MainFeedSportsFragment_MembersInjector.injectRateUsInteractor(mainFeedSportsFragment, (InAppRateUsController) dagger.internal.Preconditions.checkNotNullFromComponent(this.feedMainDependencies.rateUsInteractor()));
            MainFeedSportsFragment_MembersInjector.injectViewModelFactory(mainFeedSportsFragment, dagger.internal.DoubleCheck.lazy(this.feedViewModelProvider));
            return mainFeedSportsFragment;
        }
    }
}
