/*
 * Wires the blog screen's object graph. A builder collects a BlogComponentDependencies, and
 * build() pairs it with a BlogModule and constructs BlogComponentImpl, whose constructor runs
 * initialize() once to link every provider. Outside values are reached through nested provider
 * classes that call one dependencies getter on each get(). Module-backed factories are layered on
 * top, ending in BlogViewModelFactory. inject() then gives BlogFragment two Lazy handles, one for
 * ads delegates and one for the view model, which defer their providers until first use.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment;
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragmentInjector;
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModelFactory;
import dagger.internal.Preconditions;

public abstract class BlogComponent {
    /**
     * Each call returns a new, empty builder. The builder's constructor is private, so this is the
     * only way to get one from outside BlogComponent.
     */
    public static BlogComponent.BlogComponentBuilder builder() {
        return new BlogComponentBuilder();
    }

    public static final class BlogComponentBuilder {
        /**
         * No builder method sets this field. The first build() therefore creates a BlogModule, and
         * later build() calls on the same builder reuse that instance.
         */
        private BlogModule module;
        /**
         * Required; set through blogDependencies() and checked in build().
         */
        private BlogComponentDependencies dependencies;

        public BlogFragmentComponent build() {
            // The module default is applied before the dependency check, and a missing module is
            // never an error.
            if (module == null) {
                module = new BlogModule();
            }
            // Throws IllegalStateException naming BlogComponentDependencies when
            // blogDependencies() was never called, so no component is built without its outside
            // inputs.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, BlogComponentDependencies.class);
            // Every build() yields a separate component with its own provider instances.
            // Components built from the same builder share only the module and dependencies
            // objects.
            return new BlogComponent.BlogComponentImpl(module, dependencies);
        }

        /**
         * Rejects null at once with NullPointerException rather than waiting for build(). A second
         * call replaces the first value, and the builder is returned so calls can be chained.
         */
        public BlogComponent.BlogComponentBuilder blogDependencies(
                BlogComponentDependencies appDependencies
        ) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(appDependencies);
            return this;
        }

        private BlogComponentBuilder() {
        }
    }

    /**
     * The concrete component. Each provider field is one node of the graph and is assigned once,
     * in initialize() called from the constructor; nothing else writes these fields.
     */
    private static final class BlogComponentImpl extends BlogFragmentComponent {
        private javax.inject.Provider adsPresenterProvider;
        private javax.inject.Provider networkSourceProvider;
        private javax.inject.Provider coreNetworkSourceProvider;
        private javax.inject.Provider blogRepositoryProvider;
        private javax.inject.Provider mainSettingsProvider;
        private javax.inject.Provider userSettingsProvider;
        private javax.inject.Provider adsRepositoryProvider;
        private javax.inject.Provider blogInteractorProvider;
        private javax.inject.Provider blogStateProvider;
        private javax.inject.Provider voteInteractorProvider;
        private javax.inject.Provider complaintsInteractorProvider;
        private javax.inject.Provider analyticsProvider;
        private javax.inject.Provider blogAnalyticsProvider;
        private javax.inject.Provider navigationProvider;
        private javax.inject.Provider authNotificationProvider;
        private javax.inject.Provider commentCountProvider;
        private javax.inject.Provider coroutineDispatcherProvider;
        private javax.inject.Provider addReactionsToContentInteractorProvider;
        private javax.inject.Provider permanentlyBanUserInteractorProvider;
        private javax.inject.Provider temporaryBanUserInteractorProvider;
        private javax.inject.Provider deleteUserPostInteractorProvider;
        private javax.inject.Provider eventMediatorProvider;
        private javax.inject.Provider userInteractorProvider;
        private javax.inject.Provider blogViewModelProvider;
        private final BlogComponent.BlogComponentImpl self = this;

        /**
         * Order matters here. Each create() call receives the current value of the provider fields
         * passed to it, so those fields must already be set. Moving a create() above the statement
         * that assigns one of its inputs would hand it null.
         */
        private void initialize(
                final BlogModule module, BlogComponentDependencies blogComponentDependencies
        ) {
            // Ads delegates are read only by injectFragment, not by any factory below.
            this.adsPresenterProvider = new AdsPresenterProvider(blogComponentDependencies);
            // Reads getNetworkApi() for the BlogsNetworkSource, while networkSourceProvider reads
            // getNetworkSource() for the PostsFeedNetworkSource. Both must be set before the
            // repository factory below.
            this.coreNetworkSourceProvider = new CoreNetworkSourceProvider(
                    blogComponentDependencies
            );
            this.networkSourceProvider = new NetworkSourceProvider(blogComponentDependencies);
            // Arguments go in the order module, then the BlogsNetworkSource provider, then the
            // PostsFeedNetworkSource provider.
            this.blogRepositoryProvider = BlogRepositoryFactory.create(
                    module,
                    coreNetworkSourceProvider,
                    networkSourceProvider
            );
            // The settings and ads repository providers exist only to feed BlogInteractorFactory
            // on the next statement.
            this.mainSettingsProvider = new MainSettingsProvider(blogComponentDependencies);
            this.userSettingsProvider = new UserSettingsProvider(blogComponentDependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(blogComponentDependencies);
            // Each time this factory builds an interactor it calls get() on
            // blogRepositoryProvider, both settings providers and the ads repository provider, in
            // that order.
            this.blogInteractorProvider = BlogInteractorFactory.create(
                    module,
                    blogRepositoryProvider,
                    mainSettingsProvider,
                    userSettingsProvider,
                    adsRepositoryProvider
            );
            // Depends on the module alone.
            this.blogStateProvider = BlogStateFactory.create(module);
            // The vote and complaints providers, like the navigation through user-info providers
            // further down, pass straight into BlogViewModelFactory with no module factory in
            // between.
            this.voteInteractorProvider = new VoteInteractorProvider(blogComponentDependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(
                    blogComponentDependencies
            );
            // The raw tracker is kept only as input to BlogAnalyticsFactory; the view model
            // receives the wrapped blogAnalyticsProvider instead.
            this.analyticsProvider = new AnalyticsProvider(blogComponentDependencies);
            this.blogAnalyticsProvider = BlogAnalyticsFactory.create(module, analyticsProvider);
            this.navigationProvider = new NavigationProvider(blogComponentDependencies);
            this.authNotificationProvider = new AuthNotificationProvider(blogComponentDependencies);
            this.commentCountProvider = new CommentCountProvider(blogComponentDependencies);
            this.coroutineDispatcherProvider = new CoroutineDispatcherProvider(
                    blogComponentDependencies
            );
            this.addReactionsToContentInteractorProvider = new AddReactionsToContentInteractorProvider(blogComponentDependencies);
            this.permanentlyBanUserInteractorProvider = new PermanentlyBanUserInteractorProvider(blogComponentDependencies);
            this.temporaryBanUserInteractorProvider = new TemporaryBanUserInteractorProvider(blogComponentDependencies);
            this.deleteUserPostInteractorProvider = new DeleteUserPostInteractorProvider(blogComponentDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(blogComponentDependencies);
            this.userInteractorProvider = new UserInteractorProvider(blogComponentDependencies);
            // Comes last because it takes fifteen of the providers built above, some directly and
            // some through the interactor, state and analytics factories; the module itself is not
            // passed. Java matches arguments by position, so any reorder here must follow the
            // parameter order of BlogViewModelFactory.create.
            this.blogViewModelProvider = BlogViewModelFactory.create(
                    blogInteractorProvider,
                    blogStateProvider,
                    voteInteractorProvider,
                    complaintsInteractorProvider,
                    blogAnalyticsProvider,
                    navigationProvider,
                    authNotificationProvider,
                    commentCountProvider,
                    coroutineDispatcherProvider,
                    addReactionsToContentInteractorProvider,
                    permanentlyBanUserInteractorProvider,
                    temporaryBanUserInteractorProvider,
                    deleteUserPostInteractorProvider,
                    eventMediatorProvider,
                    userInteractorProvider
            );
        }

        /**
         * Wraps each provider in DoubleCheck.lazy, so the fragment gets handles that call get() at
         * most once and then return the cached value. Each injection creates its own handles and
         * caches, so any sharing between fragments depends only on what the underlying provider
         * returns.
         */
        private BlogFragment injectFragment(BlogFragment instance) {
            BlogFragmentInjector.injectAdsDelegatesProvider(instance, dagger.internal.DoubleCheck.lazy(adsPresenterProvider));
            BlogFragmentInjector.injectViewModel(instance, dagger.internal.DoubleCheck.lazy(blogViewModelProvider));
            return instance;
        }

        @Override
        public void inject(BlogFragment fragment) {
            // Delegates to injectFragment and ignores the returned fragment, which is the same
            // object that was passed in.
            injectFragment(fragment);
        }

        /**
         * Private, so within BlogComponent instances come only from BlogComponentBuilder.build().
         * All wiring finishes here, before the component is returned.
         */
        private BlogComponentImpl(
                BlogModule blogModule,
                BlogComponentDependencies blogComponentDependencies
        ) {
            initialize(blogModule, blogComponentDependencies);
        }

        /**
         * Adapts getAdsPresenter() to a Provider. The dependencies reference is captured at
         * construction, and the getter is called again on every get(), so this class caches
         * nothing; the other nested providers below follow the same pattern.
         */
        private static final class AdsPresenterProvider
                implements
                javax.inject.Provider<com.valvorix.core.core_ads.presentation.AdsDelegatesProvider> {
            private final BlogComponentDependencies blogComponentDependencies;

            AdsPresenterProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            /**
             * get() and provide() are the same path, and both end in the non-null check below.
             */
            @Override
            public com.valvorix.core.core_ads.presentation.AdsDelegatesProvider get() {
                return provide();
            }

            public com.valvorix.core.core_ads.presentation.AdsDelegatesProvider provide() {
                // checkNotNullFromComponent throws NullPointerException when the getter returns
                // null, stopping the null at the component boundary.
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getAdsPresenter());
            }
        }

        /**
         * Supplies the BlogsNetworkSource that getNetworkApi() returns. It is used only as
         * BlogRepositoryFactory's first provider argument.
         */
        private static final class CoreNetworkSourceProvider
                implements
                javax.inject.Provider<com.valvorix.core.core_network.source.BlogsNetworkSource> {
            private final BlogComponentDependencies blogComponentDependencies;

            CoreNetworkSourceProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.core_network.source.BlogsNetworkSource get() {
                return provide();
            }

            public com.valvorix.core.core_network.source.BlogsNetworkSource provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getNetworkApi());
            }
        }

        /**
         * Supplies the PostsFeedNetworkSource from getNetworkSource(). BlogRepositoryFactory takes
         * it after the BlogsNetworkSource provider.
         */
        private static final class NetworkSourceProvider
                implements
                javax.inject.Provider<com.valvorix.core.core_network.source.PostsFeedNetworkSource> {
            private final BlogComponentDependencies blogComponentDependencies;

            NetworkSourceProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.core_network.source.PostsFeedNetworkSource get() {
                return provide();
            }

            public com.valvorix.core.core_network.source.PostsFeedNetworkSource provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getNetworkSource());
            }
        }

        /**
         * Main settings for BlogInteractorFactory, as its second provider argument; nothing else
         * in this graph reads them.
         */
        private static final class MainSettingsProvider
                implements
                    javax.inject.Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> {
            private final BlogComponentDependencies blogComponentDependencies;

            MainSettingsProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource get() {
                return provide();
            }

            public com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getMainSettings());
            }
        }

        /**
         * User settings, passed as the third provider argument to BlogInteractorFactory and used
         * nowhere else here.
         */
        private static final class UserSettingsProvider
                implements
                    javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> {
            private final BlogComponentDependencies blogComponentDependencies;

            UserSettingsProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.core_settings.data.user.UserSettingsDataSource get() {
                return provide();
            }

            public com.valvorix.core.core_settings.data.user.UserSettingsDataSource provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getUserSettings());
            }
        }

        /**
         * Ads repository for BlogInteractorFactory's fourth provider, distinct from
         * AdsPresenterProvider, which serves the fragment.
         */
        private static final class AdsRepositoryProvider
                implements javax.inject.Provider<com.valvorix.core.core_ads.domain.AdsRepository> {
            private final BlogComponentDependencies blogComponentDependencies;

            AdsRepositoryProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.core_ads.domain.AdsRepository get() {
                return provide();
            }

            public com.valvorix.core.core_ads.domain.AdsRepository provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getAdsRepository());
            }
        }

        /**
         * Vote interactor, handed unchanged to BlogViewModelFactory as its third argument.
         */
        private static final class VoteInteractorProvider
                implements
                javax.inject.Provider<com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            VoteInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor get() {
                return provide();
            }

            public com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getVoteInteractor());
            }
        }

        /**
         * Complaints interactor, the fourth argument to BlogViewModelFactory.
         */
        private static final class ComplaintsInteractorProvider
                implements
                javax.inject.Provider<com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            ComplaintsInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor get() {
                return provide();
            }

            public com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getComplaintsInteractor());
            }
        }

        /**
         * Raw AnalyticsTracker. Only BlogAnalyticsFactory reads it, so the view model sees
         * analytics solely through BlogModule.provideBlogAnalytics.
         */
        private static final class AnalyticsProvider
                implements
                    javax.inject.Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> {
            private final BlogComponentDependencies blogComponentDependencies;

            AnalyticsProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker get() {
                return provide();
            }

            public com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getAnalytics());
            }
        }

        /**
         * AppNavigator for the view model, passed sixth to BlogViewModelFactory.
         */
        private static final class NavigationProvider
                implements
                javax.inject.Provider<com.valvorix.core.core_navigation_api.AppNavigator> {
            private final BlogComponentDependencies blogComponentDependencies;

            NavigationProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.core.core_navigation_api.AppNavigator get() {
                return provide();
            }

            public com.valvorix.core.core_navigation_api.AppNavigator provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getNavigation());
            }
        }

        /**
         * Reads getAuthNotification(), typed AuthorizedStatusInteractor, and becomes the seventh
         * argument to BlogViewModelFactory.
         */
        private static final class AuthNotificationProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            AuthNotificationProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor get() {
                return provide();
            }

            public com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getAuthNotification());
            }
        }

        /**
         * Comment count notificator, the eighth argument to BlogViewModelFactory.
         */
        private static final class CommentCountProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator> {
            private final BlogComponentDependencies blogComponentDependencies;

            CommentCountProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator get() {
                return provide();
            }

            public com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getCommentCountNotificator());
            }
        }

        /**
         * Coroutine dispatchers, the ninth argument to BlogViewModelFactory. In this graph only
         * the view model receives them, not BlogInteractorFactory.
         */
        private static final class CoroutineDispatcherProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> {
            private final BlogComponentDependencies blogComponentDependencies;

            CoroutineDispatcherProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.coroutines.CoroutineDispatchers get() {
                return provide();
            }

            public com.valvorix.common.common_utils.coroutines.CoroutineDispatchers provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getCoroutineDispatchers());
            }
        }

        /**
         * Reaction interactor from the admin package, the tenth argument to BlogViewModelFactory.
         */
        private static final class AddReactionsToContentInteractorProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            AddReactionsToContentInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor get() {
                return provide();
            }

            public com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getAddReactionsToContentInteractor());
            }
        }

        /**
         * Permanent ban interactor, the eleventh argument to BlogViewModelFactory.
         */
        private static final class PermanentlyBanUserInteractorProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            PermanentlyBanUserInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor get() {
                return provide();
            }

            public com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getPermanentlyBanUserInteractor());
            }
        }

        /**
         * Temporary ban interactor, the twelfth argument to BlogViewModelFactory.
         */
        private static final class TemporaryBanUserInteractorProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            TemporaryBanUserInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor get() {
                return provide();
            }

            public com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getTemporaryBanUserInteractor());
            }
        }

        /**
         * Post deletion interactor, the thirteenth argument to BlogViewModelFactory.
         */
        private static final class DeleteUserPostInteractorProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            DeleteUserPostInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor get() {
                return provide();
            }

            public com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getDeleteUserPostInteractor());
            }
        }

        /**
         * EventMediator, the fourteenth argument to BlogViewModelFactory.
         */
        private static final class EventMediatorProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_utils.event_mediator.EventMediator> {
            private final BlogComponentDependencies blogComponentDependencies;

            EventMediatorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.event_mediator.EventMediator get() {
                return provide();
            }

            public com.valvorix.common.common_utils.event_mediator.EventMediator provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getEventMediator());
            }
        }

        /**
         * Reads getUserInteractor(), typed GetCurrentUserInfoInteractor, and becomes the fifteenth
         * and last argument to BlogViewModelFactory.
         */
        private static final class UserInteractorProvider
                implements
                javax.inject.Provider<com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor> {
            private final BlogComponentDependencies blogComponentDependencies;

            UserInteractorProvider(
                    BlogComponentDependencies blogComponentDependencies
            ) {
                this.blogComponentDependencies = blogComponentDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor get() {
                return provide();
            }

            public com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor provide() {
                return Preconditions.checkNotNullFromComponent(blogComponentDependencies.getUserInteractor());
            }
        }
    }
}
