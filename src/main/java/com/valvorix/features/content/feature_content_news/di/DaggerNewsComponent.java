/*
 * Assembles the objects behind the news screen and injects them into NewsFragment. A caller gets a
 * builder and supplies one NewsDependencies, and build() creates NewsComponentImpl. Its initialize
 * wraps each dependencies getter in a small Provider adapter and feeds the adapters, in a fixed
 * order, into the repository, interactor, analytics and presenter factories. inject then gives the
 * fragment Lazy handles on the ads delegates, the presenter provider and the screens counter, plus
 * an ad web view controller fetched at once. All adapters share that one NewsDependencies object,
 * and in this class only the interactor provider is wrapped to keep its first value.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragmentInjector;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsScreenPresenterFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionExecutor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Graph for the news feature. Every outside object comes through NewsDependencies, and
 * NewsFragment is the only injection target.
 */
public abstract class DaggerNewsComponent {
    /**
     * Returns a fresh builder on each call. Separate components share only what their dependencies
     * object hands out.
     */
    public static NewsComponentBuilder builder() {
        // NewsComponentBuilder's constructor is private, so code outside DaggerNewsComponent can
        // get a builder only through this method.
        return new NewsComponentBuilder();
    }

    /**
     * Used only by injectFragment, which passes it to injectAndroidInjector.
     */
    private static final class AdsProvider implements Provider<AdsDelegatesProvider> {
        /**
         * This field is set once in the constructor and never reassigned, so every get() goes to
         * the dependencies object that was passed to build().
         */
        private final NewsDependencies newsDependencies;

        /**
         * The constructor only stores the reference. Creating the adapter therefore never calls a
         * getter and cannot fail on a null dependency value.
         */
        AdsProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        /**
         * injectFragment wraps this adapter in a Lazy, so get() runs only when the fragment first
         * reads that Lazy. A null from getAdsPresenter therefore throws NullPointerException at
         * that read, not during inject.
         */
        @Override
        public AdsDelegatesProvider get() {
            // Calls the dependencies getter again on every get(). None of these adapter classes
            // keeps the value.
            return (AdsDelegatesProvider) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAdsPresenter());
        }
    }

    /**
     * Argument 1 of NewsInteractorFactory.create.
     */
    private static final class ContentInteractorProvider implements Provider<EmbedInteractor> {
        /**
         * Same shape as AdsProvider: one stored reference, and a get() that calls one getter on
         * each invocation.
         */
        private final NewsDependencies newsDependencies;

        ContentInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public EmbedInteractor get() {
            // checkNotNullFromComponent throws NullPointerException when getContentInteractor
            // returns null. Otherwise it passes the same reference straight through.
            return (EmbedInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getContentInteractor());
        }
    }

    /**
     * Input of NewsRepositoryFactory. It must be assigned before that factory is created in
     * initialize.
     */
    private static final class NetworkSourceProvider implements Provider<AccountRemoteSource> {
        private final NewsDependencies newsDependencies;

        NetworkSourceProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AccountRemoteSource get() {
            // networkSourceProvider is given only to NewsRepositoryFactory, so this getter is
            // reached only through newsRepositoryProvider.
            return (AccountRemoteSource) Preconditions.checkNotNullFromComponent(this.newsDependencies.getNetworkSource());
        }
    }

    /**
     * Second input of NewsRepositoryFactory, under the same ordering rule as
     * NetworkSourceProvider.
     */
    private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
        private final NewsDependencies newsDependencies;

        MainSettingsProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public MainSettingsDataSource get() {
            // Like the network source adapter, mainSettingsProvider has the repository factory as
            // its only consumer in initialize.
            return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(this.newsDependencies.getMainSettings());
        }
    }

    /**
     * Argument 3 of NewsInteractorFactory.create.
     */
    private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
        private final NewsDependencies newsDependencies;

        UserSettingsProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public UserSettingsDataSource get() {
            // userSettingsProvider is handed only to NewsInteractorFactory and is never passed to
            // the presenter factory.
            return (UserSettingsDataSource) Preconditions.checkNotNullFromComponent(this.newsDependencies.getUserSettings());
        }
    }

    /**
     * Argument 4 of NewsInteractorFactory.create.
     */
    private static final class CoreAdsDomainProvider implements Provider<AdsRepository> {
        private final NewsDependencies newsDependencies;

        CoreAdsDomainProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AdsRepository get() {
            // Passed only to NewsInteractorFactory, like matchWidgetProvider below.
            return (AdsRepository) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCoreAdsDomain());
        }
    }

    /**
     * Argument 5 of NewsInteractorFactory.create.
     */
    private static final class MatchWidgetProvider implements Provider<MatchWidgetCreator> {
        private final NewsDependencies newsDependencies;

        MatchWidgetProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public MatchWidgetCreator get() {
            // Nothing in this class caches or retries the result. A null from
            // getMatchWidgetInteractor throws NullPointerException on every get() that receives
            // it.
            return (MatchWidgetCreator) Preconditions.checkNotNullFromComponent(this.newsDependencies.getMatchWidgetInteractor());
        }
    }

    /**
     * Shared by NewsInteractorFactory (argument 6) and NewsScreenPresenterFactory (argument 16).
     * Both receive this same adapter instance.
     */
    private static final class CoroutineProvider implements Provider<CoroutineDispatchers> {
        private final NewsDependencies newsDependencies;

        CoroutineProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public CoroutineDispatchers get() {
            // Both factories hold this one adapter instance, so both call getCoroutineDispatcher
            // on the same dependencies object. Whether they end up with one CoroutineDispatchers
            // object or two depends on what that getter returns each time.
            return (CoroutineDispatchers) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCoroutineDispatcher());
        }
    }

    /**
     * Shared by NewsInteractorFactory (argument 7) and NewsScreenPresenterFactory (argument 24).
     */
    private static final class UserDomainProvider implements Provider<GetCurrentUserInfoInteractor> {
        private final NewsDependencies newsDependencies;

        UserDomainProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public GetCurrentUserInfoInteractor get() {
            // Shared the same way as the coroutine adapter: the interactor factory and the
            // presenter factory both read getUserDomain through this one instance.
            return (GetCurrentUserInfoInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getUserDomain());
        }
    }

    /**
     * Argument 3 of NewsScreenPresenterFactory.create.
     */
    private static final class CommentCountProvider implements Provider<CommentCountNotificator> {
        private final NewsDependencies newsDependencies;

        CommentCountProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public CommentCountNotificator get() {
            // This adapter goes straight to the presenter factory, unlike the analytics API
            // adapter below, which reaches the presenter through another factory.
            return (CommentCountNotificator) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCommentCountNotificator());
        }
    }

    /**
     * Reaches the presenter only through AnalyticsInteractorFactory, never directly.
     */
    private static final class AnalyticsApiProvider implements Provider<AnalyticsTracker> {
        private final NewsDependencies newsDependencies;

        AnalyticsApiProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AnalyticsTracker get() {
            // Its only consumer in initialize is AnalyticsInteractorFactory.create.
            return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAnalyticsApi());
        }
    }

    /**
     * Argument 5 of NewsScreenPresenterFactory.create.
     */
    private static final class AuthNotificationProvider implements Provider<AuthorizedStatusInteractor> {
        private final NewsDependencies newsDependencies;

        AuthNotificationProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AuthorizedStatusInteractor get() {
            return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAuthNotification());
        }
    }

    /**
     * Argument 6 of NewsScreenPresenterFactory.create.
     */
    private static final class CommentsActionProvider implements Provider<ActionInteractor> {
        private final NewsDependencies newsDependencies;

        CommentsActionProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public ActionInteractor get() {
            return (ActionInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCommentsActionInteractor());
        }
    }

    /**
     * Argument 7 of NewsScreenPresenterFactory.create.
     */
    private static final class VoteInteractorProvider implements Provider<VoteInteractor> {
        private final NewsDependencies newsDependencies;

        VoteInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public VoteInteractor get() {
            // Each call asks getVoteInteractor again. If that getter builds a new object on each
            // call, every get() here returns a different object.
            return (VoteInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getVoteInteractor());
        }
    }

    /**
     * Argument 8 of NewsScreenPresenterFactory.create.
     */
    private static final class ComplaintsInteractorProvider implements Provider<ComplaintsInteractor> {
        private final NewsDependencies newsDependencies;

        ComplaintsInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public ComplaintsInteractor get() {
            return (ComplaintsInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getComplaintsInteractor());
        }
    }

    /**
     * Argument 9 of NewsScreenPresenterFactory.create.
     */
    private static final class CommentsAnalyticsProvider implements Provider<CommentsAnalytics> {
        private final NewsDependencies newsDependencies;

        CommentsAnalyticsProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public CommentsAnalytics get() {
            return (CommentsAnalytics) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCommentsAnalytics());
        }
    }

    /**
     * Argument 10 of NewsScreenPresenterFactory.create.
     */
    private static final class ContentAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
        private final NewsDependencies newsDependencies;

        ContentAnalyticsInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        /**
         * The presenter receives three analytics-related providers from different sources. This
         * adapter is argument 10 and the event adapter is argument 11, while the interactor built
         * by AnalyticsInteractorFactory is argument 4.
         */
        @Override
        public AnalyticsInteractor get() {
            return (AnalyticsInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAnalyticsInteractor());
        }
    }

    /**
     * Argument 11 of NewsScreenPresenterFactory.create.
     */
    private static final class AnalyticsEventInteractorProvider implements Provider<AnalyticsEventInteractor> {
        private final NewsDependencies newsDependencies;

        AnalyticsEventInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AnalyticsEventInteractor get() {
            return (AnalyticsEventInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAnalyticsEventInteractor());
        }
    }

    /**
     * Argument 12 of NewsScreenPresenterFactory.create.
     */
    private static final class HeaderBannerAdInteractorProvider implements Provider<GetHeaderBannerAdInteractor> {
        private final NewsDependencies newsDependencies;

        HeaderBannerAdInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        /**
         * The header banner, ads config and footer banner adapters go to the presenter as
         * arguments 12, 13 and 14 in that order. The fields are raw Providers, so swapping two of
         * them would still compile and would fail only when get() runs.
         */
        @Override
        public GetHeaderBannerAdInteractor get() {
            return (GetHeaderBannerAdInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getHeaderBannerAdInteractor());
        }
    }

    /**
     * Argument 13 of NewsScreenPresenterFactory.create.
     */
    private static final class AdsConfigProviderProvider implements Provider<AdsConfigProvider> {
        private final NewsDependencies newsDependencies;

        AdsConfigProviderProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AdsConfigProvider get() {
            return (AdsConfigProvider) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAdsConfigProvider());
        }
    }

    /**
     * Argument 14 of NewsScreenPresenterFactory.create.
     */
    private static final class FooterBannerAdInteractorProvider implements Provider<FooterBannerAdInteractor> {
        private final NewsDependencies newsDependencies;

        FooterBannerAdInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public FooterBannerAdInteractor get() {
            return (FooterBannerAdInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getFooterBannerAdInteractor());
        }
    }

    /**
     * Argument 15 of NewsScreenPresenterFactory.create.
     */
    private static final class CommentsInteractorProvider implements Provider<CommentsFeedInteractor> {
        private final NewsDependencies newsDependencies;

        CommentsInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public CommentsFeedInteractor get() {
            // Argument 15 is followed by the shared coroutine adapter at argument 16. These
            // neighbours have different consumers: this adapter is used only by the presenter
            // factory, while the next is also given to the interactor factory.
            return (CommentsFeedInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCommentsInteractor());
        }
    }

    /**
     * Argument 17 of NewsScreenPresenterFactory.create.
     */
    private static final class CommentActionHandlerProvider implements Provider<CommentActionHandler> {
        private final NewsDependencies newsDependencies;

        CommentActionHandlerProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public CommentActionHandler get() {
            // The handler adapter and the executor adapter below read separate getters and fill
            // separate slots, 17 and 18. Keep them distinct when editing the presenter factory
            // call.
            return (CommentActionHandler) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCommentActionHandler());
        }
    }

    /**
     * Argument 18 of NewsScreenPresenterFactory.create.
     */
    private static final class CommentActionExecutorProvider implements Provider<CommentActionExecutor> {
        private final NewsDependencies newsDependencies;

        CommentActionExecutorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public CommentActionExecutor get() {
            return (CommentActionExecutor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getCommentActionExecutor());
        }
    }

    /**
     * Argument 19 of NewsScreenPresenterFactory.create.
     */
    private static final class NavigationProvider implements Provider<AppNavigator> {
        private final NewsDependencies newsDependencies;

        NavigationProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AppNavigator get() {
            // The navigation and event mediator adapters, arguments 19 and 20, read dependencies
            // on every get(), and this class does not cache the result.
            return (AppNavigator) Preconditions.checkNotNullFromComponent(this.newsDependencies.getNavigation());
        }
    }

    /**
     * Argument 20 of NewsScreenPresenterFactory.create.
     */
    private static final class EventMediatorProvider implements Provider<EventMediator> {
        private final NewsDependencies newsDependencies;

        EventMediatorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public EventMediator get() {
            return (EventMediator) Preconditions.checkNotNullFromComponent(this.newsDependencies.getEventMediator());
        }
    }

    /**
     * Argument 21 of NewsScreenPresenterFactory.create.
     */
    private static final class AddReactionsToContentInteractorProvider implements Provider<AddReactionsToContentInteractor> {
        private final NewsDependencies newsDependencies;

        AddReactionsToContentInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        /**
         * The three admin action adapters, this one and the two ban adapters, sit at arguments 21
         * to 23, just before the shared user domain adapter.
         */
        @Override
        public AddReactionsToContentInteractor get() {
            return (AddReactionsToContentInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAddReactionsToContentInteractor());
        }
    }

    /**
     * Argument 22 of NewsScreenPresenterFactory.create.
     */
    private static final class PermanentlyBanUserInteractorProvider implements Provider<PermanentlyBanUserInteractor> {
        private final NewsDependencies newsDependencies;

        PermanentlyBanUserInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public PermanentlyBanUserInteractor get() {
            return (PermanentlyBanUserInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getPermanentlyBanUserInteractor());
        }
    }

    /**
     * Argument 23 of NewsScreenPresenterFactory.create.
     */
    private static final class TemporaryBanUserInteractorProvider implements Provider<TemporaryBanUserInteractor> {
        private final NewsDependencies newsDependencies;

        TemporaryBanUserInteractorProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public TemporaryBanUserInteractor get() {
            return (TemporaryBanUserInteractor) Preconditions.checkNotNullFromComponent(this.newsDependencies.getTemporaryBanUserInteractor());
        }
    }

    /**
     * Argument 25, the last one, of NewsScreenPresenterFactory.create.
     */
    private static final class AdminCheckerProvider implements Provider<AdminChecker> {
        private final NewsDependencies newsDependencies;

        AdminCheckerProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public AdminChecker get() {
            return (AdminChecker) Preconditions.checkNotNullFromComponent(this.newsDependencies.getAdminChecker());
        }
    }

    /**
     * Not used by the presenter. Only injectFragment uses it, passing it to
     * injectViewModelFactory.
     */
    private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
        private final NewsDependencies newsDependencies;

        ScreensCounterProvider(NewsDependencies dependencies) {
            this.newsDependencies = dependencies;
        }

        @Override
        public ScreensCounter get() {
            // Its get() is reached through a Lazy created in injectFragment, so it runs at most
            // once for each injected fragment.
            return (ScreensCounter) Preconditions.checkNotNullFromComponent(this.newsDependencies.getScreensCounter());
        }
    }

    /**
     * Only the dependencies can be set. newsModule has no setter, so build() always creates a new
     * NewsModule.
     */
    public static final class NewsComponentBuilder {
        /**
         * This field stays null until dependencies() is called, and build() rejects that case.
         */
        private NewsDependencies newsDependencies;
        /**
         * The first build() fills this field and keeps it. Later build() calls on the same builder
         * therefore pass the same NewsModule instance to each new component.
         */
        private NewsModule newsModule;

        private NewsComponentBuilder() {
        }

        /**
         * Must be called before build(). A second call replaces the earlier value.
         */
        public NewsComponentBuilder dependencies(NewsDependencies dependencies) {
            // A null argument throws NullPointerException here, so a null set explicitly never
            // reaches build().
            this.newsDependencies = (NewsDependencies) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Each call returns a new NewsComponentImpl with fresh adapters, even on a builder that
         * has been used before.
         */
        public NewsComponent build() {
            // True only on the first build() of this builder.
            if (this.newsModule == null) {
                this.newsModule = new NewsModule();
            }
            // Throws IllegalStateException naming NewsDependencies when dependencies() was never
            // called. The module is created before this check, even when build fails.
            Preconditions.checkBuilderRequirement(this.newsDependencies, NewsDependencies.class);
            // The module goes first and the dependencies second, matching the NewsComponentImpl
            // constructor.
            return new NewsComponentImpl(this.newsModule, this.newsDependencies);
        }
    }

    /**
     * Every binding is held as a raw Provider. A wrong wiring therefore shows up as
     * ClassCastException when get() runs, not at compile time.
     */
    private static final class NewsComponentImpl extends NewsComponent {
        /**
         * initialize is the only method that writes these Provider fields. After the constructor
         * returns, they do not change.
         */
        private Provider addReactionsToContentInteractorProvider;
        private Provider adminCheckerProvider;
        private Provider permanentlyBanUserInteractorProvider;
        private Provider temporaryBanUserInteractorProvider;
        private Provider adsConfigProviderProvider;
        private Provider footerBannerAdInteractorProvider;
        private Provider headerBannerAdInteractorProvider;
        /**
         * NewsRepositoryFactory builds this from the network source and main settings adapters,
         * and the interactor factory is its only reader.
         */
        private Provider newsRepositoryProvider;
        /**
         * Only injectFragment reads this field. No factory in initialize consumes it.
         */
        private Provider adsPresenterProvider;
        private Provider analyticsApiProvider;
        private Provider analyticsDomainProvider;
        private Provider authNotificationProvider;
        private Provider commentCountProvider;
        private Provider commentsAnalyticsProvider;
        private Provider commentActionHandlerProvider;
        private Provider commentActionExecutorProvider;
        private Provider commentsActionProvider;
        private Provider commentsInteractorProvider;
        private Provider complaintsInteractorProvider;
        private Provider analyticsEventInteractorProvider;
        private Provider contentAnalyticsInteractorProvider;
        private Provider contentInteractorProvider;
        private Provider coreAdsDomainProvider;
        /**
         * This single adapter instance is referenced by both the interactor factory and the
         * presenter factory.
         */
        private Provider coroutineProvider;
        /**
         * Kept only for getAdsControl, which injectFragment reads directly rather than through a
         * provider.
         */
        private final NewsDependencies dependencies;
        private Provider eventMediatorProvider;
        private Provider mainSettingsProvider;
        private Provider matchWidgetProvider;
        private Provider navigationProvider;
        private Provider networkSourceProvider;
        /**
         * Wrapped by DoubleCheck.provider, so the first get() builds the interactor and every
         * later get() on this component returns that same object.
         */
        private Provider newsInteractorProvider;
        /**
         * Holds what NewsScreenPresenterFactory.create returns. injectFragment passes it to the
         * fragment as the factory creator.
         */
        private Provider newsScreenPresenter;
        private final NewsComponentImpl newsComponentImpl = this;
        private Provider screensCounterProvider;
        /**
         * Like coroutineProvider, this one instance is given to both the interactor factory and
         * the presenter factory.
         */
        private Provider userDomainProvider;
        private Provider userSettingsProvider;
        private Provider viewModelProvider;
        private Provider voteInteractorProvider;

        /**
         * Order matters here. Each create call captures the Provider fields as they are at that
         * moment, so every input must be assigned above its consumer. An input assigned later
         * would leave null inside the factory.
         */
        private void initialize(NewsModule newsModule, NewsDependencies newsDependencies) {
            // No factory in initialize takes this adapter, so its place in the order does not
            // matter.
            this.adsPresenterProvider = new AdsProvider(newsDependencies);
            // Consumed by the interactor factory further down, so it must stay above that call.
            this.contentInteractorProvider = new ContentInteractorProvider(newsDependencies);
            this.networkSourceProvider = new NetworkSourceProvider(newsDependencies);
            this.mainSettingsProvider = new MainSettingsProvider(newsDependencies);
            // Needs networkSourceProvider and mainSettingsProvider from the two lines above.
            this.newsRepositoryProvider = NewsRepositoryFactory.create(newsModule, this.networkSourceProvider, this.mainSettingsProvider);
            // These five adapters, together with contentInteractorProvider and
            // newsRepositoryProvider, are the seven inputs of the interactor factory. All of them
            // must be assigned before that call.
            this.userSettingsProvider = new UserSettingsProvider(newsDependencies);
            this.coreAdsDomainProvider = new CoreAdsDomainProvider(newsDependencies);
            this.matchWidgetProvider = new MatchWidgetProvider(newsDependencies);
            // The same coroutineProvider reference is passed again to the presenter factory.
            // Passing a new adapter there instead would put the two consumers on separate
            // adapters.
            this.coroutineProvider = new CoroutineProvider(newsDependencies);
            this.userDomainProvider = new UserDomainProvider(newsDependencies);
            // Arguments follow the factory's parameter order: content, repository, user settings,
            // core ads, match widget, coroutines, user domain. Swapping two still compiles because
            // the types are raw. This is the only provider in initialize wrapped by DoubleCheck.
            this.newsInteractorProvider = DoubleCheck.provider(NewsInteractorFactory.create(newsModule, this.contentInteractorProvider, this.newsRepositoryProvider, this.userSettingsProvider, this.coreAdsDomainProvider, this.matchWidgetProvider, this.coroutineProvider, this.userDomainProvider));
            // Built from the module alone. It goes to the presenter as argument 2.
            this.viewModelProvider = NewsPresenterFactory.create(newsModule);
            // commentCountProvider is consumed only by the presenter factory, so it can move
            // anywhere above that call without changing the result.
            this.commentCountProvider = new CommentCountProvider(newsDependencies);
            this.analyticsApiProvider = new AnalyticsApiProvider(newsDependencies);
            // Depends on analyticsApiProvider from the line above. It goes to the presenter as
            // argument 4.
            this.analyticsDomainProvider = AnalyticsInteractorFactory.create(newsModule, this.analyticsApiProvider);
            // From here through adminCheckerProvider, each adapter goes only into the presenter
            // factory. Their order among themselves does not matter, provided all of them come
            // before that call.
            this.authNotificationProvider = new AuthNotificationProvider(newsDependencies);
            this.commentsActionProvider = new CommentsActionProvider(newsDependencies);
            this.voteInteractorProvider = new VoteInteractorProvider(newsDependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(newsDependencies);
            this.commentsAnalyticsProvider = new CommentsAnalyticsProvider(newsDependencies);
            this.contentAnalyticsInteractorProvider = new ContentAnalyticsInteractorProvider(newsDependencies);
            this.analyticsEventInteractorProvider = new AnalyticsEventInteractorProvider(newsDependencies);
            this.headerBannerAdInteractorProvider = new HeaderBannerAdInteractorProvider(newsDependencies);
            this.adsConfigProviderProvider = new AdsConfigProviderProvider(newsDependencies);
            this.footerBannerAdInteractorProvider = new FooterBannerAdInteractorProvider(newsDependencies);
            this.commentsInteractorProvider = new CommentsInteractorProvider(newsDependencies);
            this.commentActionHandlerProvider = new CommentActionHandlerProvider(newsDependencies);
            this.commentActionExecutorProvider = new CommentActionExecutorProvider(newsDependencies);
            this.navigationProvider = new NavigationProvider(newsDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(newsDependencies);
            this.addReactionsToContentInteractorProvider = new AddReactionsToContentInteractorProvider(newsDependencies);
            this.permanentlyBanUserInteractorProvider = new PermanentlyBanUserInteractorProvider(newsDependencies);
            this.temporaryBanUserInteractorProvider = new TemporaryBanUserInteractorProvider(newsDependencies);
            // The presenter factory needs this adapter, so it must stay above that call.
            this.adminCheckerProvider = new AdminCheckerProvider(newsDependencies);
            // Last consumer, so all 25 providers passed here must already be set. Their positions
            // must match NewsScreenPresenterFactory.create. coroutineProvider and
            // userDomainProvider are the same instances given to the interactor.
            this.newsScreenPresenter = NewsScreenPresenterFactory.create(this.newsInteractorProvider, this.viewModelProvider, this.commentCountProvider, this.analyticsDomainProvider, this.authNotificationProvider, this.commentsActionProvider, this.voteInteractorProvider, this.complaintsInteractorProvider, this.commentsAnalyticsProvider, this.contentAnalyticsInteractorProvider, this.analyticsEventInteractorProvider, this.headerBannerAdInteractorProvider, this.adsConfigProviderProvider, this.footerBannerAdInteractorProvider, this.commentsInteractorProvider, this.coroutineProvider, this.commentActionHandlerProvider, this.commentActionExecutorProvider, this.navigationProvider, this.eventMediatorProvider, this.addReactionsToContentInteractorProvider, this.permanentlyBanUserInteractorProvider, this.temporaryBanUserInteractorProvider, this.userDomainProvider, this.adminCheckerProvider);
            // Created after the presenter because only injectFragment reads it.
            this.screensCounterProvider = new ScreensCounterProvider(newsDependencies);
        }

        /**
         * The constructor is private, so only NewsComponentBuilder.build() creates instances, and
         * the graph is fully wired by the time the constructor returns.
         */
        private NewsComponentImpl(NewsModule newsModule, NewsDependencies newsDependencies) {
            this.dependencies = newsDependencies;
            // dependencies is assigned first, though initialize reads only its parameters.
            initialize(newsModule, newsDependencies);
        }

        /**
         * May be called more than once. Each call reruns injectFragment and gives the fragment new
         * Lazy wrappers over the same providers.
         */
        @Override
        public void inject(NewsFragment newsFragment) {
            injectFragment(newsFragment);
        }

        /**
         * Each injection reads getAdsControl from dependencies anew. The other three values come
         * from providers built once in initialize.
         */
        private NewsFragment injectFragment(NewsFragment newsFragment) {
            // DoubleCheck.lazy wraps the provider in a new Lazy that calls get() on first use and
            // returns that value afterwards. The fragment therefore decides when, if ever,
            // getAdsPresenter is called.
            NewsFragmentInjector.injectAdsDelegatesProvider(newsFragment, DoubleCheck.lazy(this.adsPresenterProvider));
            // Unlike the three Lazy values, this value is fetched at once. A null from
            // getAdsControl therefore throws NullPointerException during inject itself.
            NewsFragmentInjector.injectAdsDugoutViewController(newsFragment, (AdWebViewController) Preconditions.checkNotNullFromComponent(this.dependencies.getAdsControl()));
            // The presenter provider is not asked for a value until the fragment first reads this
            // Lazy. Later reads return that first value.
            NewsFragmentInjector.injectFactoryCreator(newsFragment, DoubleCheck.lazy(this.newsScreenPresenter));
            // The screens counter is deferred the same way: a null from getScreensCounter surfaces
            // at the fragment's first read, not here.
            NewsFragmentInjector.injectScreensCounter(newsFragment, DoubleCheck.lazy(this.screensCounterProvider));
            // inject ignores this return value.
            return newsFragment;
        }
    }
}
