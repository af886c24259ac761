/*
 * Builds the object graph for a club matches screen and its container screen, and injects both
 * fragments. The graph draws every external service from a ClubMatchesDependencies instance and
 * every locally built one from a ClubMatchesModule. The builder collects those two inputs, and the
 * component's constructor creates all providers in one pass. Each inject call then builds a fresh
 * view-model factory from those shared providers and stores it in the fragment. A provider never
 * fetches an object up front: it asks the dependencies or a module factory only when its get() is
 * called.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor;
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model.ClubMatchesContainerViewModelFactory;
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory;

// Dagger component implementation wiring the club matches screens.
public abstract class DaggerClubMatchesComponent {

    /**
     * Entry point for callers. A new Builder starts with no dependencies and no module set, so
     * component(...) must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component. The private constructor means an instance can only be
     * obtained through builder().
     */
    public static final class Builder {

        private Builder() {
        }

        /**
         * Required input for build(); stays null until component(...) is called with a non-null
         * value.
         */
        private ClubMatchesDependencies component;
        /**
         * No setter assigns this field, so it is null on every fresh Builder until build() fills
         * it with a default module.
         */
        private ClubMatchesModule module;

        /**
         * Fails fast with a NullPointerException on a null argument, so the later requirement
         * check in build() only has to catch the case where this method was never called. A second
         * call replaces the earlier value.
         */
        public Builder component(final ClubMatchesDependencies component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Returns a new component on every call. Calling build() twice on one Builder gives two
         * components that share the same module and dependencies but hold separate provider
         * objects.
         */
        public ClubMatchesComponent build() {
            // Since no setter exists, this branch always runs on a Builder's first build(), and
            // later builds reuse that same module.
            if (this.module == null) {
                this.module = new ClubMatchesModule();
            }
            // Throws IllegalStateException naming ClubMatchesDependencies when component(...) was
            // never called, instead of letting the null reach the providers and fail later on a
            // get().
            dagger.internal.Preconditions.checkBuilderRequirement(this.component, ClubMatchesDependencies.class);
            return new ComponentImpl(this.module, this.component);
        }
    }

    /**
     * Holds one Provider field per object in the graph. The fields are raw javax.inject.Provider,
     * so nothing at compile time ties a field to the type its get() returns; only the order of
     * arguments at each use decides which object lands where.
     */
    private static final class ComponentImpl extends ClubMatchesComponent {

        /**
         * Set to this instance in the constructor.
         */
        private final ComponentImpl self;
        /**
         * Adapter around the dependencies' ads presenter; the fragment receives it only through a
         * lazy wrapper in injectFragment.
         */
        private javax.inject.Provider adsProvider;
        private javax.inject.Provider teamTableProvider;
        /**
         * Built by a module factory from pageRepositoryProvider and matchesHelperProvider. It is
         * used only as the input to teamRepositoryProvider and never goes to a view model
         * directly.
         */
        private javax.inject.Provider teamTableRepositoryProvider;
        private javax.inject.Provider teamsProvider;
        private javax.inject.Provider teamRepositoryProvider;
        private javax.inject.Provider tournamentTableProvider;
        private javax.inject.Provider matchesProvider;
        private javax.inject.Provider matchesDomainProvider;
        private javax.inject.Provider discussionsProvider;
        private javax.inject.Provider userProvider;
        private javax.inject.Provider analyticsProvider;
        private javax.inject.Provider analyticsTrackerProvider;
        private javax.inject.Provider resourceManagerProvider;
        private javax.inject.Provider pageRepositoryProvider;
        private javax.inject.Provider dateProvider;
        private javax.inject.Provider matchesUseCaseProvider;
        private javax.inject.Provider matchesInteractorProvider;
        private javax.inject.Provider subscriptionsProvider;
        private javax.inject.Provider adsDataProvider;
        private javax.inject.Provider pageProvider;
        private javax.inject.Provider adsRepositoryProvider;
        private javax.inject.Provider adsSettingsProvider;
        private javax.inject.Provider eventMediatorProvider;
        private javax.inject.Provider matchesHelperProvider;
        private javax.inject.Provider navigationProvider;
        private javax.inject.Provider screensCounterProvider;
        private javax.inject.Provider matchesCacheProvider;
        /**
         * First link in a module chain: tabProvider feeds matchesListProvider, which feeds
         * matchesRouterProvider together with scopeProvider.
         */
        private javax.inject.Provider tabProvider;
        private javax.inject.Provider matchesListProvider;
        private javax.inject.Provider scopeProvider;
        private javax.inject.Provider matchesRouterProvider;
        private javax.inject.Provider matchesRepositoryProvider;
        /**
         * Created before matchesFilterProvider because that factory takes it as an input; the same
         * provider is also passed on its own to the matches view-model factory.
         */
        private javax.inject.Provider eventProvider;
        private javax.inject.Provider matchesFilterProvider;
        private javax.inject.Provider teamsRepositoryProvider;
        private javax.inject.Provider screenProvider;

        /**
         * All wiring happens here, once per component, so the inject methods only read fields that
         * are already set.
         */
        private ComponentImpl(final ClubMatchesModule clubMatchesModule, final ClubMatchesDependencies clubMatchesDependencies) {
            this.self = this;
            this.initialize(clubMatchesModule, clubMatchesDependencies);
        }

        private void initialize(final ClubMatchesModule clubMatchesModule, final ClubMatchesDependencies clubMatchesDependencies) {
            this.adsProvider = new AdsProvider(clubMatchesDependencies);
            this.teamTableProvider = new TeamTableProvider(clubMatchesDependencies);
            this.teamsProvider = new TeamsProvider(clubMatchesDependencies);
            this.tournamentTableProvider = new TournamentTableProvider(clubMatchesDependencies);
            this.matchesProvider = new MatchesProvider(clubMatchesDependencies);
            this.matchesDomainProvider = new MatchesDomainProvider(clubMatchesDependencies);
            this.discussionsProvider = new DiscussionsProvider(clubMatchesDependencies);
            this.userProvider = new UserProvider(clubMatchesDependencies);
            this.analyticsProvider = new AnalyticsProvider(clubMatchesDependencies);
            // Wraps the raw tracker from the dependencies through the module, so view models
            // receive the module's result rather than the dependencies' object itself.
            this.analyticsTrackerProvider = ClubMatchesAnalyticsFactory.create(clubMatchesModule, this.analyticsProvider);
            this.resourceManagerProvider = new ResourceManagerProvider(clubMatchesDependencies);
            // resourceManagerProvider is shared by several module factories (this one, the matches
            // mapper, the playoff duel mapper and the table filters mapper), so it has to be set
            // before all of them.
            this.pageRepositoryProvider = ClubMatchesMapperFactory.create(clubMatchesModule, this.resourceManagerProvider);
            this.dateProvider = new DateProvider(clubMatchesDependencies);
            // Combines the date formatter and resource manager. Its result flows on through
            // teamTableRepositoryProvider into teamRepositoryProvider, which is the value the
            // matches view model receives.
            this.matchesHelperProvider = MatchesMapperFactory.create(clubMatchesModule, this.dateProvider, this.resourceManagerProvider);
            this.teamTableRepositoryProvider = ScreenMapperFactory.create(clubMatchesModule, this.pageRepositoryProvider, this.matchesHelperProvider);
            this.teamRepositoryProvider = ScreenContentStateFactory.create(clubMatchesModule, this.teamTableRepositoryProvider);
            this.matchesUseCaseProvider = new MatchesUseCaseProvider(clubMatchesDependencies);
            this.matchesInteractorProvider = new MatchesInteractorProvider(clubMatchesDependencies);
            this.subscriptionsProvider = new SubscriptionsProvider(clubMatchesDependencies);
            this.adsDataProvider = new AdsDataProvider(clubMatchesDependencies);
            this.pageProvider = new PageProvider(clubMatchesDependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(clubMatchesDependencies);
            this.adsSettingsProvider = new AdsSettingsProvider(clubMatchesDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(clubMatchesDependencies);
            this.navigationProvider = new NavigationProvider(clubMatchesDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(clubMatchesDependencies);
            // matchesCacheProvider is itself an input to tabProvider on the next line, so these
            // two lines cannot be swapped.
            this.matchesCacheProvider = PlayoffDuelMapperFactory.create(clubMatchesModule, this.resourceManagerProvider, this.dateProvider);
            this.tabProvider = TableFiltersMapperFactory.create(clubMatchesModule, this.resourceManagerProvider, this.matchesCacheProvider);
            this.matchesListProvider = TableStateMapperFactory.create(clubMatchesModule, this.tabProvider);
            this.scopeProvider = TableMapperFactory.create(clubMatchesModule);
            // Depends on two earlier module providers. scopeProvider comes from a factory with no
            // inputs besides the module, so it only has to precede this line.
            this.matchesRouterProvider = TableScreenStateFactory.create(clubMatchesModule, this.matchesListProvider, this.scopeProvider);
            this.matchesRepositoryProvider = new MatchesRepositoryProvider(clubMatchesDependencies);
            this.screenProvider = ScreenFactory.create(clubMatchesModule);
            this.eventProvider = ScreenStateFactory.create(clubMatchesModule);
            this.matchesFilterProvider = ScreenHeaderStateFactory.create(clubMatchesModule, this.dateProvider, this.eventProvider);
            this.teamsRepositoryProvider = new TeamsRepositoryProvider(clubMatchesDependencies);
        }

        /**
         * Called by the club matches fragment to receive its fields; the fragment instance is
         * filled in place.
         */
        @Override
        public void inject(final ClubMatchesFragment clubMatchesFragment) {
            this.injectFragment(clubMatchesFragment);
        }

        /**
         * Writes straight into the fragment's fields, so those fields must be visible to this
         * class for the assignments to compile. The fragment object is returned for chaining.
         */
        private ClubMatchesFragment injectFragment(final ClubMatchesFragment clubMatchesFragment) {
            // DoubleCheck.lazy defers the call to the dependencies until the fragment first reads
            // the value, then caches it. Later reads on the same fragment get the same object,
            // while a different fragment gets its own Lazy.
            clubMatchesFragment.adsDelegatesProvider = dagger.internal.DoubleCheck.lazy(this.adsProvider);
            // A new factory is built on each injection, but it receives the component's shared
            // provider objects rather than fresh ones.
            clubMatchesFragment.viewModelFactory = this.viewModel();
            return clubMatchesFragment;
        }

        /**
         * Passes 23 providers positionally. Because the fields are raw Provider, swapping two
         * arguments still compiles. The wrong object would only surface when the factory uses it,
         * most likely as a ClassCastException, so the order here must follow the constructor's
         * parameter list exactly.
         */
        private ClubMatchesViewModelFactory viewModel() {
            return new ClubMatchesViewModelFactory(this.teamTableProvider, this.teamsProvider, this.tournamentTableProvider, this.matchesProvider, this.matchesDomainProvider, this.discussionsProvider, this.userProvider, this.analyticsTrackerProvider, this.teamRepositoryProvider, this.matchesRouterProvider, this.screenProvider, this.matchesFilterProvider, this.eventProvider, this.pageProvider, this.adsSettingsProvider, this.adsRepositoryProvider, this.eventMediatorProvider, this.adsDataProvider, this.navigationProvider, this.screensCounterProvider, this.matchesRepositoryProvider, this.matchesUseCaseProvider, this.matchesInteractorProvider);
        }

        /**
         * Called by the container fragment; it needs only a view-model factory, no ads delegate.
         */
        @Override
        public void injectContainer(final ClubMatchesContainerFragment clubMatchesContainerFragment) {
            this.injectContainerFragment(clubMatchesContainerFragment);
        }

        private ClubMatchesContainerFragment injectContainerFragment(final ClubMatchesContainerFragment clubMatchesContainerFragment) {
            // Like the matches screen, each injection receives its own container factory instance.
            clubMatchesContainerFragment.viewModelFactory = this.containerViewModel();
            return clubMatchesContainerFragment;
        }

        private ClubMatchesContainerViewModelFactory containerViewModel() {
            // Reuses providers shared with the matches screen, namely navigation, user, analytics
            // tracker and event mediator. Both screens are therefore served by the same provider
            // objects of this component.
            return new ClubMatchesContainerViewModelFactory(this.navigationProvider, this.userProvider, this.subscriptionsProvider, this.teamsRepositoryProvider, this.analyticsTrackerProvider, this.eventMediatorProvider);
        }

        /**
         * Adapts one getter of the dependencies to a Provider. No provider built in initialize
         * adds caching of its own, so every get() calls the dependencies again, and any reuse of
         * the returned object depends on the dependencies' own implementation.
         */
        private static final class AdsProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            AdsProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            /**
             * A null from getAdsPresenter() is turned into a NullPointerException by
             * checkNotNullFromComponent. The same guard sits in every adapter below, so none of
             * them can hand null into the graph.
             */
            public AdsDelegatesProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getAdsPresenter());
            }
        }

        /**
         * Serves the object from getTeamTableRepository() as a TeamTableInteractor for the matches
         * view model.
         */
        private static final class TeamTableProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            TeamTableProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            /**
             * The getter's declared return type must fit TeamTableInteractor, otherwise this
             * return statement would not compile.
             */
            public TeamTableInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getTeamTableRepository());
            }
        }

        /**
         * Serves getTeamRepository() where a GetTeamSeasonInteractor is needed.
         */
        private static final class TeamsProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            TeamsProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetTeamSeasonInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getTeamRepository());
            }
        }

        /**
         * Source of the tournament table interactor, read from getTournamentTableRepository().
         */
        private static final class TournamentTableProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            TournamentTableProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public TournamentTableInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getTournamentTableRepository());
            }
        }

        /**
         * Serves getMatchesUseCase() typed as GetMatchesPollInteractor.
         */
        private static final class MatchesProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            MatchesProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetMatchesPollInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getMatchesUseCase());
            }
        }

        /**
         * Serves getMatchesInteractor() typed as GetTagTabMatchesInteractor.
         */
        private static final class MatchesDomainProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            MatchesDomainProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetTagTabMatchesInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getMatchesInteractor());
            }
        }

        /**
         * Supplies the unread discussions count interactor from getDiscussionsRepository().
         */
        private static final class DiscussionsProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            DiscussionsProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetUnreadDiscussionsCountInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getDiscussionsRepository());
            }
        }

        /**
         * Shared by both screens; each get() reads getUserRepository() again.
         */
        private static final class UserProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            UserProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetCurrentUserIdInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getUserRepository());
            }
        }

        /**
         * Its output is never handed to a view model directly; it only feeds the module's
         * analytics factory that builds analyticsTrackerProvider.
         */
        private static final class AnalyticsProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            AnalyticsProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getAnalyticsApi());
            }
        }

        /**
         * Like DateProvider, used only as an input to module factories, never passed to a view
         * model on its own.
         */
        private static final class ResourceManagerProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            ResourceManagerProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public ResourceManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getResourceManager());
            }
        }

        /**
         * Input to three module factories: the matches mapper, the playoff duel mapper and the
         * screen header state factory.
         */
        private static final class DateProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            DateProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public DateFormatter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getDateFormatter());
            }
        }

        /**
         * Serves getMatchesStatisticsInteractor() typed as FavoriteMatchUseCase.
         */
        private static final class MatchesUseCaseProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            MatchesUseCaseProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public FavoriteMatchUseCase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getMatchesStatisticsInteractor());
            }
        }

        /**
         * Serves getMatchesHelper() typed as GetMatchesSortedInteractor.
         */
        private static final class MatchesInteractorProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            MatchesInteractorProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetMatchesSortedInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getMatchesHelper());
            }
        }

        /**
         * Used only by the container screen's factory, which decides about the top-bar
         * subscription button.
         */
        private static final class SubscriptionsProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            SubscriptionsProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getSubscriptionRepository());
            }
        }

        /**
         * Serves getCoreAdsRepository() as the core AdsRepository, distinct from the footer and
         * header banner interactors below.
         */
        private static final class AdsDataProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            AdsDataProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public AdsRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getCoreAdsRepository());
            }
        }

        /**
         * Serves getPageRepository() typed as PageShareLinkInteractor.
         */
        private static final class PageProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            PageProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public PageShareLinkInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getPageRepository());
            }
        }

        /**
         * Serves getAdsRepository() typed as FooterBannerAdInteractor. Its field name,
         * adsRepositoryProvider, differs from AdsDataProvider's field, which holds the core
         * AdsRepository.
         */
        private static final class AdsRepositoryProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            AdsRepositoryProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public FooterBannerAdInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getAdsRepository());
            }
        }

        /**
         * Serves getAdsInteractor() typed as GetHeaderBannerAdInteractor.
         */
        private static final class AdsSettingsProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            AdsSettingsProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetHeaderBannerAdInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getAdsInteractor());
            }
        }

        /**
         * Shared by both screens' factories; whether they see the same mediator depends on what
         * getEventMediator() returns on each call.
         */
        private static final class EventMediatorProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            EventMediatorProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public EventMediator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getEventMediator());
            }
        }

        /**
         * Also shared by both screens, supplying the AppNavigator from getNavigator().
         */
        private static final class NavigationProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            NavigationProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public AppNavigator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getNavigator());
            }
        }

        /**
         * Supplies the ScreensCounter to the matches view model.
         */
        private static final class ScreensCounterProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            ScreensCounterProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public ScreensCounter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getScreensCounter());
            }
        }

        /**
         * Serves getMatchesRepository() typed as GetFavoriteMatchesInfoInteractor.
         */
        private static final class MatchesRepositoryProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            MatchesRepositoryProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            public GetFavoriteMatchesInfoInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getMatchesRepository());
            }
        }

        /**
         * Used only by the container screen, serving getTeamsInteractor() as a
         * GetTeamIconInteractor.
         */
        private static final class TeamsRepositoryProvider implements javax.inject.Provider {

            private final ClubMatchesDependencies clubMatchesDependencies;

            TeamsRepositoryProvider(final ClubMatchesDependencies clubMatchesDependencies) {
                this.clubMatchesDependencies = clubMatchesDependencies;
            }

            /**
             * As with every adapter here, a null result throws instead of reaching the container
             * view model.
             */
            public GetTeamIconInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.clubMatchesDependencies.getTeamsInteractor());
            }
        }
    }
}
