/*
 * Builds the post screen's object graph and injects it into PostFragment. The builder needs a
 * PostDependencies instance and creates a default PostModule when none is set, then constructs the
 * component, whose initialize step wires Provider fields. Most of those providers forward to a
 * PostDependencies accessor and null-check the result. Module factories combine them into a
 * repository, a single cached post interactor, mappers, a presenter factory and post analytics,
 * and all of these feed PostScreenFactory. Calling inject hands the fragment lazy wrappers, so
 * their values are fetched only when the fragment first reads them; adsControl is fetched and
 * checked at injection time instead.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragmentInjector;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostScreenFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionExecutor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated Dagger implementation of {@link PostComponent}.
 */
public abstract class DaggerPostComponent {

    /**
     * Each call returns a fresh Builder with nothing set, so dependencies(...) must be called on
     * it before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the module and dependencies until build; calling build twice on one builder gives two
     * independent components that share the same module and dependencies instances, because the
     * second call finds the module already filled in.
     */
    public static final class Builder {
        /**
         * Null until build replaces it with a default PostModule.
         */
        private PostModule module;
        /**
         * Set only through dependencies(...), which rejects null, so it is either unset or
         * non-null.
         */
        private PostDependencies dependencies;

        /**
         * The default module is created before the dependencies check, so a failing build still
         * leaves the builder holding that module.
         */
        public PostComponent build() {
            if (this.module == null) {
                this.module = new PostModule();
            }

            // Fails fast with an IllegalStateException when dependencies was never supplied.
            // Without this check a null would reach the providers and only surface on the first
            // get.
            Preconditions.checkBuilderRequirement(this.dependencies, PostDependencies.class);
            return new PostComponentImpl(this.module, this.dependencies);
        }

        /**
         * Rejects null at once with a NullPointerException; a later call replaces the earlier
         * value, so the last one wins.
         */
        public Builder dependencies(PostDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

    }

    /**
     * One instance per build call. The post interactor is wrapped in DoubleCheck.provider, so it
     * is created at most once per component and shared by every fragment injected through it. The
     * lazies handed to a fragment cache only for that fragment.
     */
    private static final class PostComponentImpl extends PostComponent {
        /**
         * Kept because injectPostFragment reads adsControl straight from it rather than through a
         * provider.
         */
        private final PostDependencies dependencies;
        private final DaggerPostComponent.PostComponentImpl component = this;
        /**
         * The provider fields are raw-typed and assigned only in initialize, so they are null
         * until the constructor has run it.
         */
        private Provider adsPresenterProvider;
        private Provider contentInteractorProvider;
        private Provider coreNetworkSourceProvider;
        private Provider mainSettingsProvider;
        private Provider userSettingsProvider;
        /**
         * Not wrapped in DoubleCheck here, so whether each get makes a new repository is decided
         * by PostRepositoryFactory.
         */
        private Provider postRepositoryProvider;
        private Provider adsDomainProvider;
        private Provider coroutineDispatchersProvider;
        private Provider matchWidgetInteractorProvider;
        private Provider userDomainProvider;
        /**
         * Wrapped in DoubleCheck in initialize, so the first get builds the interactor and each
         * later get returns that same instance.
         */
        private Provider postInteractorProvider;
        private Provider resourceManagerProvider;
        private Provider bestPostsUIMapperProvider;
        private Provider postMapperFactoryProvider;
        private Provider postPresenterFactoryProvider;
        private Provider voteInteractorProvider;
        private Provider complaintsInteractorProvider;
        private Provider contentSubscriptionsProvider;
        private Provider notificationAuthProvider;
        private Provider commentCountNotificatorProvider;
        private Provider analyticsTrackerProvider;
        private Provider postAnalyticsProvider;
        private Provider commentActionProvider;
        private Provider commentsInteractorProvider;
        private Provider commentAnalyticsInteractorProvider;
        private Provider contentAnalyticsTrackerProvider;
        private Provider contentInteractorAnalyticsProvider;
        private Provider headerBannerAdInteractorProvider;
        private Provider bestPostsDomainProvider;
        private Provider adsConfigProviderProvider;
        private Provider footerBannerAdInteractorProvider;
        private Provider commentActionHandlerProvider;
        private Provider commentActionExecutorProvider;
        private Provider navigationProvider;
        private Provider eventMediatorProvider;
        private Provider contentBlockerProvider;
        private Provider addReactionsToContentInteractorProvider;
        private Provider permanentlyBanUserInteractorProvider;
        private Provider temporaryBanUserInteractorProvider;
        private Provider deleteUserPostInteractorProvider;
        private Provider adminCheckerProvider;
        private Provider postScreenFactoryProvider;
        private Provider screensCounterProvider;

        /**
         * Order of assignment matters. Each factory call receives the current value of the
         * provider fields passed to it, so any field used as an argument must be assigned on an
         * earlier line. For example, moving the repository line above coreNetworkSourceProvider
         * would hand PostRepositoryFactory a null provider.
         */
        private void initialize(PostModule module, PostDependencies dependencies) {
            // Constructing these adapters calls no PostDependencies accessor; each accessor runs
            // only when the adapter's get is called.
            this.adsPresenterProvider = new DaggerPostComponent.PostComponentImpl.AdsPresenterProvider(dependencies);
            this.contentInteractorProvider = new DaggerPostComponent.PostComponentImpl.ContentInteractorProvider(dependencies);
            this.coreNetworkSourceProvider = new DaggerPostComponent.PostComponentImpl.CoreNetworkSourceProvider(dependencies);
            this.mainSettingsProvider = new DaggerPostComponent.PostComponentImpl.MainSettingsProvider(dependencies);
            this.userSettingsProvider = new DaggerPostComponent.PostComponentImpl.UserSettingsProvider(dependencies);
            // Combines the network source, main settings and user settings. userSettingsProvider
            // is passed again to the interactor factory below, so both consumers request it from
            // the same adapter.
            this.postRepositoryProvider = PostRepositoryFactory.create(module, this.coreNetworkSourceProvider, this.mainSettingsProvider, this.userSettingsProvider);
            this.adsDomainProvider = new DaggerPostComponent.PostComponentImpl.AdsDomainProvider(dependencies);
            this.coroutineDispatchersProvider = new DaggerPostComponent.PostComponentImpl.CoroutineDispatchersProvider(dependencies);
            this.matchWidgetInteractorProvider = new DaggerPostComponent.PostComponentImpl.MatchWidgetInteractorProvider(dependencies);
            this.userDomainProvider = new DaggerPostComponent.PostComponentImpl.UserDomainProvider(dependencies);
            // DoubleCheck.provider caches the first result using thread-safe double-checked
            // locking. The seven inputs, including the still unscoped repository provider, feed a
            // single interactor per component.
            this.postInteractorProvider = DoubleCheck.provider(PostInteractorFactory.create(module, this.contentInteractorProvider, this.postRepositoryProvider, this.userSettingsProvider, this.adsDomainProvider, this.coroutineDispatchersProvider, this.matchWidgetInteractorProvider, this.userDomainProvider));
            this.resourceManagerProvider = new DaggerPostComponent.PostComponentImpl.ResourceManagerProvider(dependencies);
            // Needs only the resource manager, which must already be assigned on the line above.
            this.bestPostsUIMapperProvider = BestPostsUIMapperFactory.create(module, this.resourceManagerProvider);
            // Takes no inputs besides the module itself.
            this.postMapperFactoryProvider = PostMapperFactory.create(module);
            // Depends on both mappers just created, so those two lines must stay above this one.
            this.postPresenterFactoryProvider = PostPresenterFactory.create(module, this.bestPostsUIMapperProvider, this.postMapperFactoryProvider);
            this.voteInteractorProvider = new DaggerPostComponent.PostComponentImpl.VoteInteractorProvider(dependencies);
            this.complaintsInteractorProvider = new DaggerPostComponent.PostComponentImpl.ComplaintsInteractorProvider(dependencies);
            this.contentSubscriptionsProvider = new DaggerPostComponent.PostComponentImpl.ContentSubscriptionsProvider(dependencies);
            this.notificationAuthProvider = new DaggerPostComponent.PostComponentImpl.NotificationAuthProvider(dependencies);
            this.commentCountNotificatorProvider = new DaggerPostComponent.PostComponentImpl.CommentCountNotificatorProvider(dependencies);
            this.analyticsTrackerProvider = new DaggerPostComponent.PostComponentImpl.AnalyticsTrackerProvider(dependencies);
            // Post analytics is built over the AnalyticsTracker supplied by the dependencies.
            this.postAnalyticsProvider = PostAnalyticsFactory.create(module, this.analyticsTrackerProvider);
            this.commentActionProvider = new DaggerPostComponent.PostComponentImpl.CommentActionProvider(dependencies);
            this.commentsInteractorProvider = new DaggerPostComponent.PostComponentImpl.CommentsInteractorProvider(dependencies);
            this.commentAnalyticsInteractorProvider = new DaggerPostComponent.PostComponentImpl.CommentAnalyticsProvider(dependencies);
            this.contentAnalyticsTrackerProvider = new DaggerPostComponent.PostComponentImpl.ContentAnalyticsProvider(dependencies);
            this.contentInteractorAnalyticsProvider = new DaggerPostComponent.PostComponentImpl.ContentInteractorAnalyticsProvider(dependencies);
            this.headerBannerAdInteractorProvider = new DaggerPostComponent.PostComponentImpl.HeaderBannerAdInteractorProvider(dependencies);
            this.bestPostsDomainProvider = new DaggerPostComponent.PostComponentImpl.BestPostsProvider(dependencies);
            this.adsConfigProviderProvider = new DaggerPostComponent.PostComponentImpl.AdsConfigProviderProvider(dependencies);
            this.footerBannerAdInteractorProvider = new DaggerPostComponent.PostComponentImpl.FooterBannerAdInteractorProvider(dependencies);
            this.commentActionHandlerProvider = new DaggerPostComponent.PostComponentImpl.CommentActionHandlerProvider(dependencies);
            this.commentActionExecutorProvider = new DaggerPostComponent.PostComponentImpl.CommentActionExecutorProvider(dependencies);
            this.navigationProvider = new DaggerPostComponent.PostComponentImpl.NavigationProvider(dependencies);
            this.eventMediatorProvider = new DaggerPostComponent.PostComponentImpl.EventMediatorProvider(dependencies);
            this.contentBlockerProvider = new DaggerPostComponent.PostComponentImpl.ContentBlockerProvider(dependencies);
            this.addReactionsToContentInteractorProvider = new DaggerPostComponent.PostComponentImpl.AddReactionsToContentInteractorProvider(dependencies);
            this.permanentlyBanUserInteractorProvider = new DaggerPostComponent.PostComponentImpl.PermanentlyBanUserInteractorProvider(dependencies);
            this.temporaryBanUserInteractorProvider = new DaggerPostComponent.PostComponentImpl.TemporaryBanUserInteractorProvider(dependencies);
            this.deleteUserPostInteractorProvider = new DaggerPostComponent.PostComponentImpl.DeleteUserPostInteractorProvider(dependencies);
            this.adminCheckerProvider = new DaggerPostComponent.PostComponentImpl.AdminCheckerProvider(dependencies);
            // Gathers 29 providers. postInteractorProvider is the cached one, so whenever the
            // screen factory asks for the interactor it gets the component's single instance.
            // coroutineDispatchersProvider and userDomainProvider are the same adapters already
            // handed to PostInteractorFactory.
            this.postScreenFactoryProvider = PostScreenFactory.create(this.postInteractorProvider, this.postPresenterFactoryProvider, this.voteInteractorProvider, this.complaintsInteractorProvider, this.contentSubscriptionsProvider, this.notificationAuthProvider, this.commentCountNotificatorProvider, this.postAnalyticsProvider, this.commentActionProvider, this.commentsInteractorProvider, this.commentAnalyticsInteractorProvider, this.contentAnalyticsTrackerProvider, this.contentInteractorAnalyticsProvider, this.headerBannerAdInteractorProvider, this.coroutineDispatchersProvider, this.bestPostsDomainProvider, this.adsConfigProviderProvider, this.footerBannerAdInteractorProvider, this.commentActionHandlerProvider, this.commentActionExecutorProvider, this.navigationProvider, this.eventMediatorProvider, this.contentBlockerProvider, this.addReactionsToContentInteractorProvider, this.permanentlyBanUserInteractorProvider, this.temporaryBanUserInteractorProvider, this.deleteUserPostInteractorProvider, this.userDomainProvider, this.adminCheckerProvider);
            // Assigned last: only injectPostFragment reads it, and that cannot run before the
            // constructor finishes initialize.
            this.screensCounterProvider = new DaggerPostComponent.PostComponentImpl.ScreensCounterProvider(dependencies);
        }

        /**
         * Sets four fields through PostFragmentInjector and returns the same fragment.
         * DoubleCheck.lazy builds a new Lazy on every call, so each injected fragment resolves its
         * own value on first get and keeps it.
         */
        private PostFragment injectPostFragment(PostFragment fragment) {
            PostFragmentInjector.injectDispatcher(fragment, DoubleCheck.lazy(this.adsPresenterProvider));
            // Unlike the other three, this value is fetched now and checked, so a null controller
            // throws NullPointerException during injection rather than on first use.
            PostFragmentInjector.injectAdsControl(fragment, Preconditions.checkNotNullFromComponent(this.dependencies.adsControl()));
            PostFragmentInjector.injectAnalytics(fragment, DoubleCheck.lazy(this.postScreenFactoryProvider));
            PostFragmentInjector.injectPresenter(fragment, DoubleCheck.lazy(this.screensCounterProvider));
            return fragment;
        }

        /**
         * Entry point for fragments; the fragment returned by injectPostFragment is ignored
         * because injection changes it in place.
         */
        @Override
        public void inject(PostFragment fragment) {
            this.injectPostFragment(fragment);
        }

        /**
         * Reached only from Builder.build, which has already checked dependencies for null. The
         * field is stored before initialize so injectPostFragment can read adsControl from it
         * later.
         */
        private PostComponentImpl(PostModule module, PostDependencies dependencies) {
            this.dependencies = dependencies;
            this.initialize(module, dependencies);
        }

        /**
         * Every nested provider class holds the PostDependencies reference and calls its accessor
         * on each get, with no caching of its own. A null result makes checkNotNullFromComponent
         * throw NullPointerException. This one is read only through the lazy handed to the
         * fragment, so it is fetched at most once per fragment.
         */
        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final PostDependencies dependencies;

            ScreensCounterProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.screensCounter());
            }
        }

        /**
         * Passed only to PostScreenFactory, as its last argument.
         */
        private static final class AdminCheckerProvider implements Provider<AdminChecker> {
            private final PostDependencies dependencies;

            AdminCheckerProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AdminChecker get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adminChecker());
            }
        }

        /**
         * Consumed only by PostScreenFactory, next to the two ban interactors.
         */
        private static final class DeleteUserPostInteractorProvider implements Provider<DeleteUserPostInteractor> {
            private final PostDependencies dependencies;

            DeleteUserPostInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public DeleteUserPostInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.deleteUserPostInteractor());
            }
        }

        /**
         * Consumed only by PostScreenFactory; it has a separate adapter from the permanent ban
         * interactor, and each calls a different accessor.
         */
        private static final class TemporaryBanUserInteractorProvider implements Provider<TemporaryBanUserInteractor> {
            private final PostDependencies dependencies;

            TemporaryBanUserInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public TemporaryBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.temporaryBanUserInteractor());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class PermanentlyBanUserInteractorProvider implements Provider<PermanentlyBanUserInteractor> {
            private final PostDependencies dependencies;

            PermanentlyBanUserInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public PermanentlyBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.permanentlyBanUserInteractor());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class AddReactionsToContentInteractorProvider implements Provider<AddReactionsToContentInteractor> {
            private final PostDependencies dependencies;

            AddReactionsToContentInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AddReactionsToContentInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.addReactionsToContentInteractor());
            }
        }

        /**
         * Returns AppContentBlockerManager from the contentBlocker accessor; used only by
         * PostScreenFactory.
         */
        private static final class ContentBlockerProvider implements Provider<AppContentBlockerManager> {
            private final PostDependencies dependencies;

            ContentBlockerProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AppContentBlockerManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentBlocker());
            }
        }

        /**
         * Consumed only by PostScreenFactory; each get calls eventMediator() again.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final PostDependencies dependencies;

            EventMediatorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
            }
        }

        /**
         * Returns the AppNavigator from the navigation accessor; used only by PostScreenFactory.
         */
        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final PostDependencies dependencies;

            NavigationProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.navigation());
            }
        }

        /**
         * Consumed only by PostScreenFactory, alongside the handler and action-interactor
         * adapters.
         */
        private static final class CommentActionExecutorProvider implements Provider<CommentActionExecutor> {
            private final PostDependencies dependencies;

            CommentActionExecutorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public CommentActionExecutor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentActionExecutor());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class CommentActionHandlerProvider implements Provider<CommentActionHandler> {
            private final PostDependencies dependencies;

            CommentActionHandlerProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public CommentActionHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentActionHandler());
            }
        }

        /**
         * Consumed only by PostScreenFactory, together with the header banner and ads config
         * adapters.
         */
        private static final class FooterBannerAdInteractorProvider implements Provider<FooterBannerAdInteractor> {
            private final PostDependencies dependencies;

            FooterBannerAdInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public FooterBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.footerBannerAdInteractor());
            }
        }

        /**
         * Stored in adsConfigProviderProvider; consumed only by PostScreenFactory.
         */
        private static final class AdsConfigProviderProvider implements Provider<AdsConfigProvider> {
            private final PostDependencies dependencies;

            AdsConfigProviderProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AdsConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsConfigProvider());
            }
        }

        /**
         * Reads the bestPostsDomain accessor and is stored in bestPostsDomainProvider; consumed
         * only by PostScreenFactory.
         */
        private static final class BestPostsProvider implements Provider<GetBestPostsInteractor> {
            private final PostDependencies dependencies;

            BestPostsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public GetBestPostsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.bestPostsDomain());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class HeaderBannerAdInteractorProvider implements Provider<GetHeaderBannerAdInteractor> {
            private final PostDependencies dependencies;

            HeaderBannerAdInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public GetHeaderBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.headerBannerAdInteractor());
            }
        }

        /**
         * Returns AnalyticsEventInteractor from contentInteractorAnalytics; stored in
         * contentInteractorAnalyticsProvider.
         */
        private static final class ContentInteractorAnalyticsProvider implements Provider<AnalyticsEventInteractor> {
            private final PostDependencies dependencies;

            ContentInteractorAnalyticsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AnalyticsEventInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentInteractorAnalytics());
            }
        }

        /**
         * Returns AnalyticsInteractor from contentAnalyticsTracker and is stored in
         * contentAnalyticsTrackerProvider, so the field name and the class name differ.
         */
        private static final class ContentAnalyticsProvider implements Provider<AnalyticsInteractor> {
            private final PostDependencies dependencies;

            ContentAnalyticsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AnalyticsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentAnalyticsTracker());
            }
        }

        /**
         * Stored in commentAnalyticsInteractorProvider; consumed only by PostScreenFactory.
         */
        private static final class CommentAnalyticsProvider implements Provider<CommentsAnalytics> {
            private final PostDependencies dependencies;

            CommentAnalyticsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public CommentsAnalytics get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentAnalyticsInteractor());
            }
        }

        /**
         * Returns the CommentsFeedInteractor from commentsInteractor; used only by
         * PostScreenFactory.
         */
        private static final class CommentsInteractorProvider implements Provider<CommentsFeedInteractor> {
            private final PostDependencies dependencies;

            CommentsInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public CommentsFeedInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentsInteractor());
            }
        }

        /**
         * Returns ActionInteractor from commentActionInteractor and is stored in
         * commentActionProvider.
         */
        private static final class CommentActionProvider implements Provider<ActionInteractor> {
            private final PostDependencies dependencies;

            CommentActionProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ActionInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentActionInteractor());
            }
        }

        /**
         * Consumed only by PostAnalyticsFactory, not by the screen factory directly.
         */
        private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
            private final PostDependencies dependencies;

            AnalyticsTrackerProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.analyticsTracker());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class CommentCountNotificatorProvider implements Provider<CommentCountNotificator> {
            private final PostDependencies dependencies;

            CommentCountNotificatorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.commentCountNotificator());
            }
        }

        /**
         * Returns AuthorizedStatusInteractor from notificationAuth; used only by
         * PostScreenFactory.
         */
        private static final class NotificationAuthProvider implements Provider<AuthorizedStatusInteractor> {
            private final PostDependencies dependencies;

            NotificationAuthProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.notificationAuth());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class ContentSubscriptionsProvider implements Provider<ContentSubscriptionManager> {
            private final PostDependencies dependencies;

            ContentSubscriptionsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ContentSubscriptionManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentSubscriptions());
            }
        }

        /**
         * Consumed only by PostScreenFactory.
         */
        private static final class ComplaintsInteractorProvider implements Provider<ComplaintsInteractor> {
            private final PostDependencies dependencies;

            ComplaintsInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.complaintsInteractor());
            }
        }

        /**
         * Consumed only by PostScreenFactory, as its third argument.
         */
        private static final class VoteInteractorProvider implements Provider<VoteInteractor> {
            private final PostDependencies dependencies;

            VoteInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.voteInteractor());
            }
        }

        /**
         * Consumed only by BestPostsUIMapperFactory.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final PostDependencies dependencies;

            ResourceManagerProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.resourceManager());
            }
        }

        /**
         * Passed to both PostInteractorFactory and PostScreenFactory, and both go through this
         * same adapter.
         */
        private static final class UserDomainProvider implements Provider<GetCurrentUserInfoInteractor> {
            private final PostDependencies dependencies;

            UserDomainProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public GetCurrentUserInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userDomain());
            }
        }

        /**
         * Returns a MatchWidgetCreator; consumed only by PostInteractorFactory.
         */
        private static final class MatchWidgetInteractorProvider implements Provider<MatchWidgetCreator> {
            private final PostDependencies dependencies;

            MatchWidgetInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public MatchWidgetCreator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.matchWidgetInteractor());
            }
        }

        /**
         * Shared by PostInteractorFactory and PostScreenFactory.
         */
        private static final class CoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
            private final PostDependencies dependencies;

            CoroutineDispatchersProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public CoroutineDispatchers get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.coroutineDispatchers());
            }
        }

        /**
         * Returns AdsRepository from adsRepository; consumed only by PostInteractorFactory.
         */
        private static final class AdsDomainProvider implements Provider<AdsRepository> {
            private final PostDependencies dependencies;

            AdsDomainProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsRepository());
            }
        }

        /**
         * Requested by both PostRepositoryFactory and PostInteractorFactory.
         */
        private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
            private final PostDependencies dependencies;

            UserSettingsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public UserSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.userSettings());
            }
        }

        /**
         * Consumed only by PostRepositoryFactory.
         */
        private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
            private final PostDependencies dependencies;

            MainSettingsProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public MainSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.mainSettings());
            }
        }

        /**
         * Returns AccountRemoteSource from coreNetworkSource; consumed only by
         * PostRepositoryFactory.
         */
        private static final class CoreNetworkSourceProvider implements Provider<AccountRemoteSource> {
            private final PostDependencies dependencies;

            CoreNetworkSourceProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AccountRemoteSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.coreNetworkSource());
            }
        }

        /**
         * Returns EmbedInteractor from contentInteractor; the first input of
         * PostInteractorFactory.
         */
        private static final class ContentInteractorProvider implements Provider<EmbedInteractor> {
            private final PostDependencies dependencies;

            ContentInteractorProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public EmbedInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.contentInteractor());
            }
        }

        /**
         * Returns AdsDelegatesProvider from adsPresenter; reached only through the lazy that
         * injectPostFragment hands to the fragment.
         */
        private static final class AdsPresenterProvider implements Provider<AdsDelegatesProvider> {
            private final PostDependencies dependencies;

            AdsPresenterProvider(PostDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AdsDelegatesProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.adsPresenter());
            }
        }
    }
}
