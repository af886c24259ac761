/*
 * Builds the object graph for the club feed screens: a builder takes the parent dependencies,
 * creates a module, and constructs one component whose constructor assigns every provider field in
 * a fixed order. Small nested providers forward each lookup to the parent dependencies and reject
 * null results. Module factories chain mappers into state reducers for the main, header, posts and
 * news screens. The main, header, posts and news view model factories are each created once per
 * component and handed to fragments as lazily resolved values, while the container fragment gets a
 * new factory on every injection. Injection works as soon as build() returns, because all wiring
 * happens in the constructor.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase;
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment;
import com.valvorix.features.clubs.club_feed.presentation.container.view_model.ClubFeedContainerViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment;
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment;
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment;
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment;
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component wiring the club feed fragments to their view model factories.
public abstract class ClubFeedComponents {

    /**
     * Each call returns a fresh builder, so builders are never shared; a component comes out only
     * after setComponent has been called and build() runs.
     */
    public static ClubFeedComponentBuilder builder() {
        return new ClubFeedComponentBuilder();
    }

    /**
     * Collects the parent ClubFeedDependencies and builds one ClubFeedComponentImpl from it. The
     * module cannot be set from outside; build() creates it.
     */
    public static final class ClubFeedComponentBuilder {
        /**
         * Stays null until build() fills it with a new ClubFeedModule; there is no setter, so a
         * default module is always used.
         */
        private ClubFeedModule module;

        /**
         * The parent dependencies that every forwarding provider reads from; required, so build()
         * fails if this was never set.
         */
        private ClubFeedDependencies component;

        private ClubFeedComponentBuilder() {
        }

        /**
         * Returns the builder itself so calls can be chained, as in
         * builder().setComponent(deps).build(); calling it again replaces the earlier value.
         */
        public ClubFeedComponentBuilder setComponent(ClubFeedDependencies component) {
            // Passing null throws NullPointerException here, at setup time, rather than later when
            // a provider is first asked for a value.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Can be called more than once: the module is created on the first call and reused by
         * later calls on the same builder, while each call yields a new component with its own
         * providers.
         */
        public ClubFeedComponent build() {
            if (module == null) {
                module = new ClubFeedModule();
            }
            // Throws IllegalStateException naming ClubFeedDependencies when setComponent was never
            // called, so no component can exist without a parent.
            Preconditions.checkBuilderRequirement(component, ClubFeedDependencies.class);
            return new ClubFeedComponentImpl(module, component);
        }
    }

    /**
     * Holds one provider per dependency, each assigned once in initialize and reused by every
     * injection. The raw Provider fields hold one of three kinds: forwarding providers that ask
     * the parent on each get(), module-backed factories, or InstanceFactory wrappers around a
     * single view model factory.
     */
    private static final class ClubFeedComponentImpl extends ClubFeedComponent {
        /**
         * Kept beyond initialize because the container and main injections read getAppTypeHolder
         * and getRateUsDecision straight from it, not through a provider.
         */
        private final ClubFeedDependencies component;

        private final ClubFeedComponentImpl self = this;

        private Provider navigationProvider;

        private Provider discussionsProvider;

        private Provider subscriptionsProvider;

        private Provider userProvider;

        private Provider analyticsProvider;

        /**
         * Built by the module from analyticsProvider rather than forwarded from the parent.
         * Together with navigationProvider and eventMediatorProvider, it is passed to all five
         * view model factories.
         */
        private Provider analyticsTracker;

        private Provider eventMediatorProvider;

        private Provider screensCounterProvider;

        /**
         * Only the start of the main chain; no view model factory receives it directly.
         */
        private Provider moduleBase;

        private Provider moduleWrapped;

        /**
         * Holds the end of the main mapper chain, and it is the first argument of
         * ClubFeedMainViewModelFactory.
         */
        private Provider mainFeedRepository;

        private Provider mainFeedProvider;

        private Provider complaintsProvider;

        private Provider adsProvider;

        private Provider adsConfigProvider;

        private Provider coreAdsProvider;

        private Provider rateUsProvider;

        private Provider rateUsStateProvider;

        private Provider rateUsEligibilityProvider;

        private Provider rateUsCounterProvider;

        private Provider adminProvider;

        private Provider adminSettingsProvider;

        private Provider adminFlagsProvider;

        private Provider adminDProvider;

        private Provider userDProvider;

        private Provider notificationProvider;

        /**
         * Wraps one ClubFeedMainViewModelFactory instance, so every main fragment injected by this
         * component ends up sharing that single factory.
         */
        private Provider mainViewModel;

        private Provider adsPresentationProvider;

        private Provider resourceManagerProvider;

        private Provider moduleResourceManager;

        private Provider headerDependency;

        private Provider matchesProvider;

        private Provider adsDomainLProvider;

        private Provider headerViewModel;

        private Provider resourceSource;

        private Provider postsSource;

        private Provider postsRepository;

        private Provider postsCProvider;

        private Provider postsAProvider;

        private Provider postsViewModel;

        private Provider newsMapper;

        private Provider newsRepository;

        private Provider newsProvider;

        private Provider newsViewModel;

        /**
         * Private, so components come only from the builder, which has already checked that the
         * parent dependencies are non-null.
         */
        private ClubFeedComponentImpl(ClubFeedModule module, ClubFeedDependencies component) {
            this.component = component;
            // The field is set first. initialize reads only its own parameters, so this order
            // matters only for the inject methods that use the field later.
            initialize(module, component);
        }

        /**
         * Suppresses the unchecked warnings raised when these raw Provider fields are passed where
         * typed providers are expected.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ClubFeedModule module, final ClubFeedDependencies component) {
            // Creating a forwarding provider only stores the parent reference and makes no parent
            // lookup. If, say, getNavigator() returned null, the NullPointerException would come
            // when navigationProvider.get() is called, not during build().
            this.navigationProvider = new NavigationProvider(component);
            this.discussionsProvider = new DiscussionsProvider(component);
            this.subscriptionsProvider = new SubscriptionsProvider(component);
            this.userProvider = new UserProvider(component);
            this.analyticsProvider = new AnalyticsProvider(component);
            // Must come after analyticsProvider is assigned, because the module factory receives
            // that field's current value; run any earlier, it would receive null.
            this.analyticsTracker = AnalyticsInteractorFactory.create(module, analyticsProvider);
            this.eventMediatorProvider = new EventMediatorProvider(component);
            this.screensCounterProvider = new ScreensCounterProvider(component);
            // Three-step chain: ads mapper, then the main feed mapper on it, then the main state
            // reducer on that. Each step needs the one before it already assigned.
            this.moduleBase = AdsMapperFactory.create(module);
            this.moduleWrapped = MainMapperFactory.create(module, moduleBase);
            this.mainFeedRepository = MainStateFactory.create(module, moduleWrapped);
            // From here through notificationProvider, each line makes a provider that forwards one
            // parent getter. Their order among themselves does not matter, but all must be
            // assigned before the main view model factory below captures them.
            this.mainFeedProvider = new MainFeedProvider(component);
            this.complaintsProvider = new ComplaintsProvider(component);
            this.adsProvider = new AdsProvider(component);
            this.adsConfigProvider = new AdsConfigProvider(component);
            this.coreAdsProvider = new CoreAdsProvider(component);
            this.rateUsProvider = new RateUsProvider(component);
            this.rateUsStateProvider = new RateUsStateProvider(component);
            this.rateUsEligibilityProvider = new RateUsEligibilityProvider(component);
            this.rateUsCounterProvider = new RateUsCounterProvider(component);
            this.adminProvider = new AdminProvider(component);
            this.adminSettingsProvider = new AdminSettingsProvider(component);
            this.adminFlagsProvider = new AdminFlagsProvider(component);
            this.adminDProvider = new AdminDProvider(component);
            this.userDProvider = new UserDProvider(component);
            this.notificationProvider = new NotificationProvider(component);
            // The argument order must match ClubFeedMainViewModelFactory exactly. Several
            // arguments share interface shapes, so a swap may still compile with the wrong
            // dependency in a slot.
            this.mainViewModel =
                    InstanceFactory.create(
                            new ClubFeedMainViewModelFactory(
                            mainFeedRepository,
                            mainFeedProvider,
                            analyticsTracker,
                            complaintsProvider,
                            adsProvider,
                            adsConfigProvider,
                            navigationProvider,
                            eventMediatorProvider,
                            coreAdsProvider,
                            screensCounterProvider,
                            rateUsProvider,
                            rateUsStateProvider,
                            rateUsEligibilityProvider,
                            rateUsCounterProvider,
                            adminProvider,
                            adminSettingsProvider,
                            adminFlagsProvider,
                            adminDProvider,
                            userDProvider,
                            notificationProvider));
            // Shared by the main, news and posts fragments, each of which wraps it in its own lazy
            // holder.
            this.adsPresentationProvider = new AdsPresentationProvider(component);
            // Must be assigned before both the header and posts module factories below, since each
            // receives this field's value when it is created.
            this.resourceManagerProvider = new ResourceManagerProvider(component);
            // The header reducer and the posts mappers both derive from the same
            // resourceManagerProvider. Changing it affects the header and the posts screens.
            this.moduleResourceManager =
                    MatchShortTeaserMapperFactory.create(module, resourceManagerProvider);
            this.headerDependency =
                    MatchHeaderStateFactory.create(module, moduleResourceManager);
            // matchesProvider and adsDomainLProvider are used only by the header view model
            // factory.
            this.matchesProvider = new MatchesProvider(component);
            this.adsDomainLProvider = new AdsDomainLProvider(component);
            // Takes six providers; unlike the main, posts and news factories, it gets no screens
            // counter and no header banner ads provider.
            this.headerViewModel =
                    InstanceFactory.create(
                            new ClubFeedHeaderViewModelFactory(
                            headerDependency,
                            navigationProvider,
                            matchesProvider,
                            analyticsTracker,
                            adsDomainLProvider,
                            eventMediatorProvider));
            // First step of the posts chain, reading the same resource manager source as the
            // header chain.
            this.resourceSource =
                    PostsFeedMapperFactory.create(module, resourceManagerProvider);
            this.postsSource =
                    PostsMapperFactory.create(module, resourceSource);
            // resourceSource reaches the reducer twice: directly, and through postsSource.
            this.postsRepository =
                    PostsStateFactory.create(module, postsSource, resourceSource);
            // Both are used only by the posts screen: postsCProvider supplies the
            // GetTagPostsInteractor and postsAProvider the GetTagPopularPostsInteractor.
            this.postsCProvider = new PostsCProvider(component);
            this.postsAProvider = new PostsAProvider(component);
            // Shares the complaints, admin and notification providers with the main view model
            // factory, so a change to those parent getters reaches both screens.
            this.postsViewModel =
                    InstanceFactory.create(
                            new ClubFeedPostsViewModelFactory(
                            postsRepository,
                            postsCProvider,
                            postsAProvider,
                            navigationProvider,
                            analyticsTracker,
                            complaintsProvider,
                            coreAdsProvider,
                            screensCounterProvider,
                            eventMediatorProvider,
                            adsProvider,
                            adminProvider,
                            adminSettingsProvider,
                            adminFlagsProvider,
                            adminDProvider,
                            userDProvider,
                            notificationProvider));
            // The news chain uses only the module: mapper first, then a reducer built on it. No
            // parent provider is involved.
            this.newsMapper =
                    NewsMapperFactory.create(module);
            this.newsRepository =
                    NewsStateFactory.create(module, newsMapper);
            // The only provider the news screen does not share with another screen.
            this.newsProvider = new NewsProvider(component);
            // Apart from newsRepository and newsProvider, every argument is a provider the main or
            // posts screen also uses.
            this.newsViewModel =
                    InstanceFactory.create(
                            new ClubFeedNewsViewModelFactory(
                            newsRepository,
                            newsProvider,
                            analyticsTracker,
                            navigationProvider,
                            adsProvider,
                            coreAdsProvider,
                            eventMediatorProvider,
                            screensCounterProvider));
        }

        /**
         * Unlike the other screens, this builds a new container factory on each call, so each
         * container fragment injection gets its own instance. The discussions, subscriptions and
         * user providers are used only here.
         */
        private ClubFeedContainerViewModelFactory containerViewModel() {
            return new ClubFeedContainerViewModelFactory(
                    navigationProvider,
                    discussionsProvider,
                    subscriptionsProvider,
                    userProvider,
                    analyticsTracker,
                    eventMediatorProvider,
                    screensCounterProvider);
        }

        /**
         * Each public inject method hands off to a private helper that sets the fragment's fields
         * and returns it; that return value is not used.
         */
        @Override
        public void injectContainer(ClubFeedContainerFragment fragment) {
            injectContainerFragment(fragment);
        }

        @Override
        public void injectHeader(ClubFeedHeaderFragment fragment) {
            injectHeaderFragment(fragment);
        }

        @Override
        public void injectMain(ClubFeedMainFragment fragment) {
            injectMainFragment(fragment);
        }

        @Override
        public void injectNews(ClubFeedNewsFragment fragment) {
            injectNewsFragment(fragment);
        }

        @Override
        public void injectPosts(ClubFeedPostsFragment fragment) {
            injectPostsFragment(fragment);
        }

        /**
         * Sets the view model factory eagerly rather than lazily, and reads the app type holder
         * from the parent right away.
         */
        private ClubFeedContainerFragment injectContainerFragment(ClubFeedContainerFragment instance) {
            instance.viewModelFactory = containerViewModel();
            // A null from getAppTypeHolder throws NullPointerException during injection, after
            // viewModelFactory has already been set on the fragment.
            instance.appTypeHolder = Preconditions.checkNotNullFromComponent(component.getAppTypeHolder());
            return instance;
        }

        private ClubFeedHeaderFragment injectHeaderFragment(ClubFeedHeaderFragment instance) {
            // DoubleCheck.lazy defers the first get() until the fragment asks, then caches the
            // result. Because headerViewModel wraps one instance, every header fragment ends up
            // with the same factory.
            instance.viewModelFactory = DoubleCheck.lazy(headerViewModel);
            return instance;
        }

        private ClubFeedMainFragment injectMainFragment(ClubFeedMainFragment instance) {
            instance.viewModelFactory = DoubleCheck.lazy(mainViewModel);
            // The ads delegates lookup reaches the parent only when the fragment first reads this
            // lazy value, and the result is then cached for that fragment.
            instance.adsDelegatesProvider = DoubleCheck.lazy(adsPresentationProvider);
            // Read eagerly from the parent; a null result throws NullPointerException during
            // injection, after the two lazy fields are set.
            instance.inAppRateUsUIController = Preconditions.checkNotNullFromComponent(component.getRateUsDecision());
            return instance;
        }

        /**
         * Gets the same two lazy fields as the posts fragment and, unlike the main fragment, no
         * rate-us controller.
         */
        private ClubFeedNewsFragment injectNewsFragment(ClubFeedNewsFragment instance) {
            instance.viewModelFactory = DoubleCheck.lazy(newsViewModel);
            instance.adsDelegatesProvider = DoubleCheck.lazy(adsPresentationProvider);
            return instance;
        }

        private ClubFeedPostsFragment injectPostsFragment(ClubFeedPostsFragment instance) {
            instance.viewModelFactory = DoubleCheck.lazy(postsViewModel);
            instance.adsDelegatesProvider = DoubleCheck.lazy(adsPresentationProvider);
            return instance;
        }

        /**
         * Every nested provider below follows this pattern: keep the parent reference and, on each
         * get(), call one parent getter and pass its result through checkNotNullFromComponent.
         */
        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final ClubFeedDependencies component;

            NavigationProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public AppNavigator get() {
                // No caching happens here: each get() asks the parent again, so whether callers
                // see one instance or several depends on the parent's getter.
                return Preconditions.checkNotNullFromComponent(component.getNavigator());
            }
        }

        /**
         * Used only by the container view model factory.
         */
        private static final class DiscussionsProvider implements Provider<GetUnreadDiscussionsCountInteractor> {
            private final ClubFeedDependencies component;

            DiscussionsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getDiscussionsInteractor());
            }
        }

        private static final class SubscriptionsProvider implements Provider<CheckShouldShowTopBarSubscriptionButtonInteractor> {
            private final ClubFeedDependencies component;

            SubscriptionsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getSubscriptions());
            }
        }

        private static final class UserProvider implements Provider<GetCurrentUserIdInteractor> {
            private final ClubFeedDependencies component;

            UserProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetCurrentUserIdInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getUserRepository());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ClubFeedDependencies component;

            AnalyticsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker());
            }
        }

        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final ClubFeedDependencies component;

            EventMediatorProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(component.getEventMediator());
            }
        }

        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final ClubFeedDependencies component;

            ScreensCounterProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(component.getScreensCounter());
            }
        }

        private static final class MainFeedProvider implements Provider<MainFeedInteractor> {
            private final ClubFeedDependencies component;

            MainFeedProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public MainFeedInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getMainFeedInteractor());
            }
        }

        private static final class ComplaintsProvider implements Provider<ComplaintsInteractor> {
            private final ClubFeedDependencies component;

            ComplaintsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getComplaintsInteractor());
            }
        }

        /**
         * The type comes from the getter's return value, GetHeaderBannerAdInteractor. It fills the
         * adsProvider slot of the main, posts and news view model factories.
         */
        private static final class AdsProvider implements Provider<GetHeaderBannerAdInteractor> {
            private final ClubFeedDependencies component;

            AdsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetHeaderBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAdsRepository());
            }
        }

        /**
         * Supplies the bookmakers widget ad interactor, which only the main view model factory
         * takes.
         */
        private static final class AdsConfigProvider implements Provider<GetBookmakersWidgetAdInteractor> {
            private final ClubFeedDependencies component;

            AdsConfigProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetBookmakersWidgetAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAdsInteractor());
            }
        }

        /**
         * Unlike AdsPresentationProvider, this one is passed to view model factories, not to
         * fragments.
         */
        private static final class CoreAdsProvider implements Provider<AdsRepository> {
            private final ClubFeedDependencies component;

            CoreAdsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(component.getCoreAdsInteractor());
            }
        }

        /**
         * The four rate-us providers go only to the main view model factory, in this order: check
         * banner, set requested, set banner closed, analytics tracker.
         */
        private static final class RateUsProvider implements Provider<CheckShouldRateUsBannerShowInteractor> {
            private final ClubFeedDependencies component;

            RateUsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public CheckShouldRateUsBannerShowInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getRateUsInteractor());
            }
        }

        private static final class RateUsStateProvider implements Provider<SetRateUsRequestedInteractor> {
            private final ClubFeedDependencies component;

            RateUsStateProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public SetRateUsRequestedInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getRateUsStateHolder());
            }
        }

        private static final class RateUsEligibilityProvider implements Provider<SetRateUsBannerClosedInteractor> {
            private final ClubFeedDependencies component;

            RateUsEligibilityProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public SetRateUsBannerClosedInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getRateUsPrompt());
            }
        }

        private static final class RateUsCounterProvider implements Provider<RateUsAnalyticsTracker> {
            private final ClubFeedDependencies component;

            RateUsCounterProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public RateUsAnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(component.getRateUsStorage());
            }
        }

        /**
         * First of the five moderation providers (reactions, permanent ban, temporary ban, delete
         * post, current user info). The main and posts view model factories both take them in the
         * same relative order.
         */
        private static final class AdminProvider implements Provider<AddReactionsToContentInteractor> {
            private final ClubFeedDependencies component;

            AdminProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public AddReactionsToContentInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAdminConfig());
            }
        }

        private static final class AdminSettingsProvider implements Provider<PermanentlyBanUserInteractor> {
            private final ClubFeedDependencies component;

            AdminSettingsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public PermanentlyBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAdminRepository());
            }
        }

        private static final class AdminFlagsProvider implements Provider<TemporaryBanUserInteractor> {
            private final ClubFeedDependencies component;

            AdminFlagsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public TemporaryBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAdminInteractor());
            }
        }

        private static final class AdminDProvider implements Provider<DeleteUserPostInteractor> {
            private final ClubFeedDependencies component;

            AdminDProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public DeleteUserPostInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAdminStatus());
            }
        }

        private static final class UserDProvider implements Provider<GetCurrentUserInfoInteractor> {
            private final ClubFeedDependencies component;

            UserDProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getUserInteractor());
            }
        }

        /**
         * Passed last to both the main and posts view model factories.
         */
        private static final class NotificationProvider implements Provider<AuthorizedStatusInteractor> {
            private final ClubFeedDependencies component;

            NotificationProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getAuthNotification());
            }
        }

        /**
         * The only forwarding provider handed to fragments rather than to a view model factory.
         */
        private static final class AdsPresentationProvider implements Provider<AdsDelegatesProvider> {
            private final ClubFeedDependencies component;

            AdsPresentationProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public AdsDelegatesProvider get() {
                return Preconditions.checkNotNullFromComponent(component.getAdsPresenter());
            }
        }

        /**
         * Read only through the module factories, never directly by a view model factory.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final ClubFeedDependencies component;

            ResourceManagerProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(component.getResourceManager());
            }
        }

        private static final class MatchesProvider implements Provider<GetTeamShortTeaserMatchesInteractor> {
            private final ClubFeedDependencies component;

            MatchesProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetTeamShortTeaserMatchesInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getMatchesInteractor());
            }
        }

        /**
         * Supplies the GetTeaserAdInteractor, which only the header view model factory uses.
         */
        private static final class AdsDomainLProvider implements Provider<GetTeaserAdInteractor> {
            private final ClubFeedDependencies component;

            AdsDomainLProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetTeaserAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getTeaserAdInteractor());
            }
        }

        /**
         * The type follows the getter's return value: getPostsRepository yields a
         * GetTagPostsInteractor here.
         */
        private static final class PostsCProvider implements Provider<GetTagPostsInteractor> {
            private final ClubFeedDependencies component;

            PostsCProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetTagPostsInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getPostsRepository());
            }
        }

        private static final class PostsAProvider implements Provider<GetTagPopularPostsInteractor> {
            private final ClubFeedDependencies component;

            PostsAProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public GetTagPopularPostsInteractor get() {
                return Preconditions.checkNotNullFromComponent(component.getPostsInteractor());
            }
        }

        /**
         * Used solely by the news view model factory.
         */
        private static final class NewsProvider implements Provider<FootballNewsUseCase> {
            private final ClubFeedDependencies component;

            NewsProvider(ClubFeedDependencies component) {
                this.component = component;
            }

            @Override
            public FootballNewsUseCase get() {
                return Preconditions.checkNotNullFromComponent(component.getNewsInteractor());
            }
        }
    }
}
