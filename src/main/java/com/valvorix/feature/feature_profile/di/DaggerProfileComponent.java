/*
 * Wires the profile feature's twelve screens to their collaborators with Dagger. A builder takes a
 * ProfileDependencies object and builds a component whose constructor assembles a graph of
 * Provider fields. Most leaves of that graph are small Provider classes that read one value from
 * ProfileDependencies on every get(). The rest come from FeatureProfileModule factories that
 * combine those leaves into repositories, interactors, mappers, states and view-model factories.
 * Six bindings are wrapped in DoubleCheck.provider and so are shared for the component's lifetime.
 * The per-screen inject methods give fragments DoubleCheck.lazy handles, so view-model factories
 * are built only when a fragment first calls get().
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor;
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.language.LanguageSwitcher;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractor;
import com.valvorix.common.common_utils.util.UriFileResolver;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragmentInjector;
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsInjector;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageInjector;
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.LanguageViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsInjector;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.CommentsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUIController;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.MainViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesInjector;
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsInjector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModelFactory_Factory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes only the static builder(). The concrete component is the private nested
 * ProfileComponentImpl, so callers see it only through the ProfileComponent type that build()
 * returns.
 */
public abstract class DaggerProfileComponent {

    /**
     * Returns a fresh Builder on each call. Builders share no state, so two builds produce two
     * independent components, each with its own scoped instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component. setDependencies must be called before build(),
     * because the module has a default and the dependencies do not.
     */
    public static final class Builder {

        /**
         * This builder leaves it null until build() fills it with a default FeatureProfileModule.
         */
        private FeatureProfileModule module;

        /**
         * The required external services. build() refuses to proceed while this is null.
         */
        private ProfileDependencies dependencies;

        /**
         * Stores the dependencies and returns this for chaining. Passing null throws
         * NullPointerException here, at the call site, rather than later inside build().
         */
        public Builder setDependencies(ProfileDependencies profileDependencies) {
            this.dependencies = (ProfileDependencies) Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        /**
         * Creates the component, and throws IllegalStateException when setDependencies was never
         * called. A second call on the same builder creates another, independent component from
         * the same module and dependencies.
         */
        public ProfileComponent build() {
            // Falls back to a default module. Once assigned, the same module object is reused by
            // any later build() on this builder.
            if (this.module == null) this.module = new FeatureProfileModule();
            // Checks the required input before anything is constructed. A missing dependencies
            // object therefore fails here with a clear exception, not with a NullPointerException
            // at some provider's later get().
            Preconditions.checkBuilderRequirement(dependencies, ProfileDependencies.class);
            // The constructor runs all binding setup at once, so building the component is the
            // moment the whole provider graph is allocated.
            return new ProfileComponentImpl(module, dependencies);
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Holds the provider graph for one component instance and implements the twelve
     * ProfileComponent inject methods. Fields are assigned only by the two initialisers and are
     * only read after the constructor returns.
     */
    private static final class ProfileComponentImpl extends ProfileComponent {

        /**
         * Kept for values built at injection time: the UI controllers from createProfileMainHelper
         * and injectProfileSettingsDependencies.
         */
        private final FeatureProfileModule module;

        /**
         * The inject methods also read this directly for values handed straight to fragments:
         * router, dark mode detector, app type holder, language switcher and resource manager.
         * Those reads bypass the provider fields.
         */
        private final ProfileDependencies dependencies;

        private final ProfileComponentImpl self = this;

        /**
         * Every Provider field has the raw type, so the compiler does not check that the right
         * provider goes to a factory. A swapped argument still compiles and only shows up as a
         * ClassCastException when the value is used. This field supplies UserSettingsDataSource to
         * eight bindings.
         */
        private Provider userSettings;

        /**
         * Authorized-status interactor. The container, posts and settings view models receive it.
         */
        private Provider notificationAuth;

        private Provider discussionsInteractor;

        /**
         * Top-bar subscription check. Only the container view model takes it.
         */
        private Provider subscriptionsDomain;

        private Provider complaintsInteractor;

        /**
         * Raw analytics tracker from dependencies. It is not passed to view models itself, only
         * through the two wrappers built from it.
         */
        private Provider analyticsInteractor;

        /**
         * The analytics tracker wrapped by the module. Ten of the view-model factories take it;
         * the rules and hidden settings view models do not.
         */
        private Provider profileTracker;

        private Provider eventMediator;

        /**
         * Coroutine dispatchers shared by six bindings and passed lazily to the edit fragment.
         */
        private Provider coroutineDispatchers;

        private Provider authInteractor;

        /**
         * Supplies the InnerNavigator. Only the container and info-header view models take it.
         */
        private Provider navigationRouter;

        /**
         * Supplies the AppNavigator from getRouter(). Eleven view-model factories take it, and
         * three inject methods also read getRouter() directly for the fragments themselves.
         */
        private Provider navigationHolder;

        /**
         * Supplies the Cicerone NavigatorHolder. Only the container view model receives it.
         */
        private Provider cicerone;

        /**
         * Container view-model factory. Its only consumer is the container fragment's Lazy handle.
         */
        private Provider profileContainerViewModel;

        private Provider googleAuth;

        private Provider screensCounter;

        private Provider profileMainViewModel;

        /**
         * Supplies AdsDelegatesProvider to the discussion, notifications and posts fragments
         * through lazy handles. No view model receives it.
         */
        private Provider adsPresenter;

        /**
         * Profile network source, the network input of profileRepository.
         */
        private Provider profileNetworkSource;

        /**
         * Main settings store, used by both repositories built here, by the discussions repository
         * and by the settings view model.
         */
        private Provider mainSettings;

        /**
         * ResultHandler, passed to six bindings: the three repositories, the rules binding and the
         * two hidden-settings network bindings.
         */
        private Provider resultHandler;

        /**
         * Built from the module alone, with no dependency inputs, and used only by
         * profileRepository.
         */
        private Provider multipartUtility;

        /**
         * Central profile data binding, built from the network source, both settings stores, the
         * result handler and multipartUtility. Nine interactor bindings are derived from it. It is
         * not wrapped in DoubleCheck.
         */
        private Provider profileRepository;

        private Provider profileInfoSource;

        /**
         * Supplies ResourceManager to the six mapper and presenter bindings that turn data into UI
         * text. createProfileMainHelper reads the same getter straight from dependencies instead.
         */
        private Provider resourceManagerProvider;

        private Provider profileHelper;

        private Provider profileHeaderMapper;

        private Provider profileUpdateNotificator;

        /**
         * Info-header view-model factory, reached only through the info-header fragment's Lazy
         * handle.
         */
        private Provider profileInfoViewModel;

        private Provider userDeleteInteractor;

        private Provider userUpdateInteractor;

        private Provider userPostsInteractor;

        private Provider postsMapper;

        /**
         * Posts state binding, wrapping postsMapper. The two are assigned in that order.
         */
        private Provider postsState;

        private Provider commentCountNotificator;

        private Provider voteInteractor;

        private Provider adsInteractor;

        private Provider userProfileInteractor;

        private Provider addReactionsInteractor;

        private Provider permanentlyBanUserInteractor;

        private Provider temporaryBanUserInteractor;

        private Provider deleteUserPostInteractor;

        private Provider currentUserInfoInteractor;

        /**
         * Posts view-model factory, the widest in the component.
         */
        private Provider profilePostsViewModel;

        private Provider commentsInteractor;

        private Provider commentsUIMapper;

        private Provider commentsState;

        private Provider currentUserIdInteractor;

        /**
         * Comments view-model factory for the comments tab.
         */
        private Provider profileCommentsViewModel;

        /**
         * Content subscription manager. Only the scoped settingsInteractor takes it.
         */
        private Provider contentSubscriptionsInteractor;

        private Provider pushSettingsNetworkSource;

        private Provider networkSettings;

        private Provider languageProvider;

        /**
         * Settings repository shared by the settings interactor, the rules binding and five
         * hidden-settings bindings. It is not wrapped in DoubleCheck.
         */
        private Provider settingsRepository;

        /**
         * Wrapped in DoubleCheck, so the settings and language view models share one instance for
         * the life of this component.
         */
        private Provider settingsInteractor;

        private Provider appTypeHolder;

        private Provider subscriptionsMapper;

        private Provider settingsState;

        private Provider profileUserInteractor;

        private Provider subscriptionsInteractor;

        private Provider subscriptionsRepository;

        private Provider subscriptionsFacade;

        /**
         * Settings view-model factory, which takes fourteen providers.
         */
        private Provider profileSettingsViewModel;

        private Provider discussionsNetworkSource;

        /**
         * Repository for the discussion and notification screens, built from the discussions
         * network source. All five DoubleCheck-wrapped discussion and notification bindings are
         * derived from it.
         */
        private Provider discussionsRepository;

        /**
         * Scoped. It is built once on the first get() and reused by the notifications view model.
         */
        private Provider discussionsSettingsInteractor;

        /**
         * Scoped notifications store, cached for the component's lifetime.
         */
        private Provider notificationsStore;

        private Provider notificationsPresenter;

        private Provider notificationsReducer;

        /**
         * Notifications view-model factory, combining two scoped bindings with the reducer.
         */
        private Provider profileNotificationsViewModel;

        /**
         * Scoped discussions store, consumed by the discussion view model.
         */
        private Provider discussionsStore;

        /**
         * Scoped discussions preferences binding, consumed by the discussion view model.
         */
        private Provider discussionsPrefs;

        /**
         * Scoped discussions action binding, consumed by the discussion view model.
         */
        private Provider discussionsAction;

        private Provider commentReactionAction;

        private Provider discussionUIMapper;

        private Provider discussionState;

        private Provider discussionAnalytics;

        private Provider commentDeleteAction;

        private Provider commentEditAction;

        private Provider adminChecker;

        /**
         * Discussion view-model factory, reached only through the discussion fragment's Lazy
         * handle.
         */
        private Provider discussionViewModel;

        private Provider appUtil;

        private Provider editValidationInteractor;

        private Provider editProfileInteractor;

        private Provider countriesInteractor;

        private Provider editInteractor;

        private Provider editMapper;

        private Provider profileEditState;

        /**
         * Edit view-model factory, delivered to the edit fragment through a Lazy handle.
         */
        private Provider profileEditViewModel;

        private Provider rulesRepository;

        /**
         * Rules view-model factory, which depends only on rulesRepository.
         */
        private Provider rulesViewModel;

        /**
         * Context from dependencies. Only the hidden-settings context interactor uses it.
         */
        private Provider appContext;

        private Provider hiddenSettingsContextInteractor;

        /**
         * Filled from dependencies.getUserAgent() through AppVersionProvider. It feeds the
         * hidden-settings interactor and the key interactor.
         */
        private Provider appVersion;

        private Provider hiddenSettingsInteractor;

        private Provider hiddenSettingsKeyInteractor;

        private Provider hiddenSettingsRepositoryInteractor;

        /**
         * Filled from dependencies.getAppVersion() through AppIdProvider. Only the hidden-settings
         * version interactor uses it.
         */
        private Provider appId;

        private Provider hiddenSettingsVersionInteractor;

        private Provider hiddenSettingsNetworkInteractor;

        private Provider hiddenSettingsNetworkStateInteractor;

        /**
         * Supplied by getSettingsInteractor(). Only the hidden settings view model uses it.
         */
        private Provider setNetworkMonitorEnabledInteractor;

        /**
         * Supplied by getAppSettings(). Only the hidden settings view model uses it.
         */
        private Provider checkNetworkMonitorEnabledInteractor;

        /**
         * Hidden settings view-model factory, assigned in the second initialiser.
         */
        private Provider hiddenSettingsViewModel;

        private Provider languageState;

        /**
         * Language view-model factory, the last binding assigned.
         */
        private Provider selectLanguageViewModel;

        /**
         * Assigns the provider fields in dependency order. A factory's create call captures the
         * provider objects it is given, so every field it receives must already be assigned. A
         * field that is still null would fail only later, when that binding is first resolved. No
         * get() is called in this method.
         */
        private final void initializeFirstBindings(final FeatureProfileModule module, final ProfileDependencies dependencies) {
            // Leaf bindings like this one only capture dependencies. Nothing is read from it until
            // a consumer calls get().
            this.userSettings = new UserSettingsProvider(dependencies);
            this.notificationAuth = new NotificationAuthProvider(dependencies);
            this.discussionsInteractor = new DiscussionsInteractorProvider(dependencies);
            this.subscriptionsDomain = new SubscriptionsDomainProvider(dependencies);
            this.complaintsInteractor = new ComplaintsInteractorProvider(dependencies);
            this.analyticsInteractor = new AnalyticsInteractorProvider(dependencies);
            // First module-derived binding. It wraps analyticsInteractor, which is why that field
            // is assigned on the line above.
            this.profileTracker = ProfileAnalyticsInteractorFactory.create(module, this.analyticsInteractor);
            this.eventMediator = new EventMediatorProvider(dependencies);
            this.coroutineDispatchers = new CoroutinesProvider(dependencies);
            this.authInteractor = new AuthInteractorProvider(dependencies);
            this.navigationRouter = new NavigationRouterProvider(dependencies);
            this.navigationHolder = new NavigationHolderProvider(dependencies);
            this.cicerone = new CiceroneProvider(dependencies);
            // The container factory takes twelve providers by position. Their order must match the
            // factory's parameters, and all twelve are assigned above this line.
            this.profileContainerViewModel = ProfileContainerViewModelFactory_Factory.create(this.userSettings, this.notificationAuth, this.discussionsInteractor, this.subscriptionsDomain, this.complaintsInteractor, this.profileTracker, this.eventMediator, this.coroutineDispatchers, this.authInteractor, this.navigationRouter, this.navigationHolder, this.cicerone);
            this.googleAuth = new GoogleAuthProvider(dependencies);
            this.screensCounter = new ScreensCounterProvider(dependencies);
            // Main-screen factory with five providers, including screensCounter, which is assigned
            // just above.
            this.profileMainViewModel = MainViewModelFactory_Factory.create(this.navigationHolder, this.profileTracker, this.userSettings, this.screensCounter, this.eventMediator);
            this.adsPresenter = new AdsPresenterProvider(dependencies);
            this.profileNetworkSource = new ProfileNetworkSourceProvider(dependencies);
            this.mainSettings = new MainSettingsProvider(dependencies);
            this.resultHandler = new ResultHandlerProvider(dependencies);
            // Built from the module only and used by profileRepository on the next line.
            this.multipartUtility = MultipartUtilityFactory_Factory.create(module);
            // profileRepository must exist before the nine interactor bindings that wrap it,
            // starting with profileInfoSource below.
            this.profileRepository = UserActionsFactory.create(module, this.profileNetworkSource, this.userSettings, this.mainSettings, this.resultHandler, this.multipartUtility);
            // The edit view model reuses this loader binding, so the info header and the edit
            // screen draw on the same binding.
            this.profileInfoSource = UserLoaderInteractorFactory.create(module, this.profileRepository);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            this.profileHelper = InfoHeaderMapperFactory.create(module, this.resourceManagerProvider);
            // The state binding wraps profileHelper, which must be assigned first. The same
            // mapper-then-state order repeats for posts, comments, settings, notifications,
            // discussion and edit.
            this.profileHeaderMapper = InfoHeaderStateFactory.create(module, this.profileHelper);
            this.profileUpdateNotificator = new ProfileUpdateNotificatorProvider(dependencies);
            // The info-header factory receives profileUpdateNotificator. The edit view model
            // receives it too, so both screens draw on the same dependencies getter.
            this.profileInfoViewModel = ProfileInfoHeaderViewModelFactory_Factory.create(this.profileInfoSource, this.profileHeaderMapper, this.profileTracker, this.profileUpdateNotificator, this.coroutineDispatchers, this.navigationHolder, this.navigationRouter);
            this.userDeleteInteractor = UserDeleteInteractorFactory.create(module, this.profileRepository);
            this.userUpdateInteractor = UserUpdateInteractorFactory.create(module, this.profileRepository);
            this.userPostsInteractor = UserPostsInteractorFactory.create(module, this.profileRepository);
            this.postsMapper = PostsMapperFactory.create(module, this.resourceManagerProvider);
            this.postsState = PostsStateFactory.create(module, this.postsMapper);
            this.commentCountNotificator = new CommentCountNotificatorProvider(dependencies);
            this.voteInteractor = new VoteInteractorProvider(dependencies);
            this.adsInteractor = new AdsDomainProvider(dependencies);
            this.userProfileInteractor = UserProfileInteractorFactory.create(module, this.profileRepository);
            this.addReactionsInteractor = new AddReactionsToContentInteractorProvider(dependencies);
            this.permanentlyBanUserInteractor = new PermanentlyBanUserInteractorProvider(dependencies);
            this.temporaryBanUserInteractor = new TemporaryBanUserInteractorProvider(dependencies);
            this.deleteUserPostInteractor = new DeleteUserPostInteractorProvider(dependencies);
            this.currentUserInfoInteractor = new UserDomainProvider(dependencies);
            // The largest wiring in the component: twenty-one providers in positional order. It
            // mixes profile-repository interactors, moderation interactors from dependencies, the
            // posts state and shared services such as voteInteractor and eventMediator.
            this.profilePostsViewModel = ProfilePostsViewModelFactory_Factory.create(this.userDeleteInteractor, this.userUpdateInteractor, this.userPostsInteractor, this.postsState, this.profileTracker, this.commentCountNotificator, this.userSettings, this.complaintsInteractor, this.voteInteractor, this.coroutineDispatchers, this.adsInteractor, this.navigationHolder, this.screensCounter, this.userProfileInteractor, this.addReactionsInteractor, this.permanentlyBanUserInteractor, this.temporaryBanUserInteractor, this.deleteUserPostInteractor, this.eventMediator, this.currentUserInfoInteractor, this.notificationAuth);
            this.commentsInteractor = new CommentsDomainProvider(dependencies);
            this.commentsUIMapper = ProfileCommentsUIMapperFactory.create(module, this.resourceManagerProvider);
            this.commentsState = CommentsStateFactory.create(module, this.commentsUIMapper);
            this.currentUserIdInteractor = new UserRepositoryProvider(dependencies);
            // Comments-tab factory. currentUserIdInteractor comes from getUserRepository() and is
            // assigned just above.
            this.profileCommentsViewModel = CommentsViewModelFactory_Factory.create(this.commentsInteractor, this.commentsState, this.currentUserIdInteractor, this.navigationHolder, this.screensCounter, this.eventMediator, this.profileTracker);
            this.contentSubscriptionsInteractor = new ContentSubscriptionsProvider(dependencies);
            this.pushSettingsNetworkSource = new PushSettingsNetworkSourceProvider(dependencies);
            this.networkSettings = new NetworkSettingsProvider(dependencies);
            this.languageProvider = new LanguageProviderProvider(dependencies);
            // Combines both settings stores, the push-settings source, network settings,
            // dispatchers, language provider and result handler. It must come before
            // settingsInteractor, rulesRepository and every hidden-settings binding that uses it.
            this.settingsRepository = ProfileSettingsRepositoryFactory_Factory.create(module, this.mainSettings, this.userSettings, this.pushSettingsNetworkSource, this.networkSettings, this.coroutineDispatchers, this.languageProvider, this.resultHandler);
            // DoubleCheck caches the first interactor built and returns it on every later get().
            // The settings and language view models therefore share it within this component, and
            // a new component gets a new one.
            this.settingsInteractor = DoubleCheck.provider(SettingsInteractorFactory_Factory.create(module, this.contentSubscriptionsInteractor, this.settingsRepository, this.coroutineDispatchers));
            this.appTypeHolder = new AppTypeHolderProvider(dependencies);
            this.subscriptionsMapper = SubscriptionsMapperFactory.create(module, this.resourceManagerProvider, this.appTypeHolder);
            this.settingsState = SettingsStateFactory.create(module, this.subscriptionsMapper);
            this.profileUserInteractor = UserInteractorFactory.create(module, this.profileRepository);
            this.subscriptionsInteractor = new SubscriptionsInteractorProvider(dependencies);
            this.subscriptionsRepository = new SubscriptionsRepositoryProvider(dependencies);
            this.subscriptionsFacade = new SubscriptionsFacadeProvider(dependencies);
            // The settings factory takes fourteen providers. subscriptionsInteractor,
            // subscriptionsRepository and subscriptionsFacade are three distinct subscription
            // bindings, so their positions must stay as they are.
            this.profileSettingsViewModel = ProfileSettingsViewModelFactory_Factory.create(this.settingsInteractor, this.profileTracker, this.navigationHolder, this.settingsState, this.userSettings, this.mainSettings, this.notificationAuth, this.profileUserInteractor, this.authInteractor, this.subscriptionsInteractor, this.subscriptionsRepository, this.currentUserIdInteractor, this.languageProvider, this.subscriptionsFacade);
            this.discussionsNetworkSource = new DiscussionsNetworkSourceProvider(dependencies);
            // Made by ProfileRepositoryFactory, but it takes the discussions network source. It
            // feeds the five DoubleCheck-wrapped discussion and notification bindings that follow.
            this.discussionsRepository = ProfileRepositoryFactory.create(module, this.discussionsNetworkSource, this.resultHandler, this.mainSettings, this.userSettings);
            // Scoped to the component, so later calls reuse the interactor built on the first
            // get().
            this.discussionsSettingsInteractor = DoubleCheck.provider(DiscussionsInteractorFactory.create(module, this.discussionsRepository));
            // Scoped like the line above. The notifications view model receives both cached
            // bindings.
            this.notificationsStore = DoubleCheck.provider(NotificationsStoreInteractorFactory.create(module, this.discussionsRepository));
            this.notificationsPresenter = NotificationsPresenterFactory.create(module, this.resourceManagerProvider);
            this.notificationsReducer = NotificationsReducerFactory.create(module, this.notificationsPresenter);
            this.profileNotificationsViewModel = ProfileNotificationsViewModelFactory_Factory.create(this.discussionsSettingsInteractor, this.notificationsStore, this.notificationsReducer, this.profileTracker, this.eventMediator, this.navigationHolder);
            // The next three scoped bindings are all built from the same discussionsRepository
            // binding, and the discussion view model consumes all three.
            this.discussionsStore = DoubleCheck.provider(DiscussionsStoreInteractorFactory.create(module, this.discussionsRepository));
            this.discussionsPrefs = DoubleCheck.provider(DiscussionsPrefsInteractorFactory.create(module, this.discussionsRepository));
            this.discussionsAction = DoubleCheck.provider(DiscussionsActionInteractorFactory.create(module, this.discussionsRepository));
            this.commentReactionAction = new CommentReactionActionProvider(dependencies);
            this.discussionUIMapper = DiscussionUIMapperFactory.create(module, this.resourceManagerProvider);
            this.discussionState = DiscussionStateFactory.create(module, this.discussionUIMapper);
            // A second analytics wrapper, built from the same analyticsInteractor. The discussion
            // view model takes both this and profileTracker.
            this.discussionAnalytics = AnalyticsInteractorFactory.create(module, this.analyticsInteractor);
            this.commentDeleteAction = new CommentDeleteActionProvider(dependencies);
            this.commentEditAction = new CommentEditActionProvider(dependencies);
            this.adminChecker = new AdminDiscussionProvider(dependencies);
            // Nineteen providers in positional order. adminChecker, assigned on the line above, is
            // the last argument.
            this.discussionViewModel = DiscussionViewModelFactory_Factory.create(this.discussionsStore, this.discussionsPrefs, this.discussionsAction, this.voteInteractor, this.complaintsInteractor, this.commentReactionAction, this.discussionState, this.profileTracker, this.discussionAnalytics, this.commentDeleteAction, this.commentEditAction, this.userSettings, this.navigationHolder, this.eventMediator, this.addReactionsInteractor, this.permanentlyBanUserInteractor, this.temporaryBanUserInteractor, this.currentUserInfoInteractor, this.adminChecker);
            this.appUtil = new AppUtilProvider(dependencies);
            // Edit validation needs the UriFileResolver from appUtil as well as profileRepository.
            // appUtil is also handed to the edit fragment directly.
            this.editValidationInteractor = EditValidationInteractorFactory.create(module, this.profileRepository, this.appUtil);
            this.editProfileInteractor = EditProfileInteractorFactory.create(module, this.profileRepository);
            this.countriesInteractor = new CountriesProvider(dependencies);
            this.editInteractor = EditInteractorFactory.create(module, this.profileRepository);
            this.editMapper = EditMapperFactory.create(module);
            this.profileEditState = ProfileEditStateFactory.create(module, this.editMapper);
            // The edit factory takes eleven providers. editMapper is passed both on its own and
            // wrapped inside profileEditState.
            this.profileEditViewModel = ProfileEditViewModelFactory_Factory.create(this.editValidationInteractor, this.profileUpdateNotificator, this.editProfileInteractor, this.profileInfoSource, this.countriesInteractor, this.editInteractor, this.editMapper, this.profileEditState, this.profileTracker, this.coroutineDispatchers, this.navigationHolder);
            // The rules binding depends on appTypeHolder and settingsRepository, so both must be
            // assigned above. The rules view model takes only this one provider.
            this.rulesRepository = RulesInteractorFactory.create(module, this.appTypeHolder, this.settingsRepository, this.resultHandler);
            this.rulesViewModel = RulesViewModelFactory_Factory.create(this.rulesRepository);
            this.appContext = new ContextProvider(dependencies);
            // The hidden-settings bindings from here onward wrap settingsRepository, network
            // settings or app identity values. They all feed one view model.
            this.hiddenSettingsContextInteractor = HiddenSettingsContextInteractorFactory.create(module, this.settingsRepository, this.appContext);
            this.appVersion = new AppVersionProvider(dependencies);
            // Takes appVersion, which carries the user-agent value from dependencies.
            this.hiddenSettingsInteractor = HiddenSettingsInteractorFactory.create(module, this.appVersion, this.settingsRepository);
            this.hiddenSettingsKeyInteractor = HiddenSettingsKeyInteractorFactory.create(module, this.appVersion, this.settingsRepository);
            this.hiddenSettingsRepositoryInteractor = HiddenSettingsRepositoryInteractorFactory.create(module, this.settingsRepository);
            this.appId = new AppIdProvider(dependencies);
            // Takes appId, which carries the getAppVersion() value from dependencies.
            this.hiddenSettingsVersionInteractor = HiddenSettingsVersionInteractorFactory.create(module, this.appId, this.settingsRepository);
            // Last binding in this method. The network-state binding and the view model that
            // consumes all hidden-settings bindings are set up in initializeSecondBindings.
            this.hiddenSettingsNetworkInteractor = HiddenSettingsNetworkInteractorFactory.create(module, this.networkSettings, this.resultHandler);
        }

        /**
         * Finishes the graph. It relies on fields assigned by initializeFirstBindings:
         * networkSettings, resultHandler, navigationHolder, languageProvider, settingsInteractor,
         * profileTracker and the hidden-settings bindings. It must therefore run second.
         */
        private final void initializeSecondBindings(FeatureProfileModule featureProfileModule, ProfileDependencies profileDependencies) {
            // Takes the same two inputs as hiddenSettingsNetworkInteractor, through a different
            // module factory.
            this.hiddenSettingsNetworkStateInteractor = HiddenSettingsNetworkStateInteractorFactory.create(featureProfileModule, this.networkSettings, this.resultHandler);
            // Both network-monitor bindings come straight from dependencies, and only the hidden
            // settings view model uses them.
            this.setNetworkMonitorEnabledInteractor = new SettingsInteractorProvider(profileDependencies);
            this.checkNetworkMonitorEnabledInteractor = new SettingsRepositoryProvider(profileDependencies);
            // Ten providers. Seven of them are module-built hidden-settings bindings: six from the
            // first initialiser and one from this method.
            this.hiddenSettingsViewModel = HiddenSettingsViewModelFactory_Factory.create(this.navigationHolder, this.hiddenSettingsContextInteractor, this.hiddenSettingsInteractor, this.hiddenSettingsKeyInteractor, this.hiddenSettingsRepositoryInteractor, this.hiddenSettingsVersionInteractor, this.hiddenSettingsNetworkInteractor, this.hiddenSettingsNetworkStateInteractor, this.setNetworkMonitorEnabledInteractor, this.checkNetworkMonitorEnabledInteractor);
            // The language state needs nothing but the module.
            this.languageState = LanguageStateFactory.create(featureProfileModule);
            // Shares the scoped settingsInteractor with the settings view model, so both screens
            // work on the same cached instance.
            this.selectLanguageViewModel = LanguageViewModelFactory_Factory.create(this.navigationHolder, this.languageProvider, this.settingsInteractor, this.profileTracker, this.languageState);
        }

        /**
         * Builds a new ProfileMainUIController on every call; the result is neither scoped nor
         * lazy.
         */
        private final ProfileMainUIController createProfileMainHelper() {
            // Reads the resource manager directly, so a null from getResourceManager() throws
            // NullPointerException at injection time.
            return ProfileMainUIControllerFactory.provideProfileMainUIController(this.module, (ResourceManager) Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager()));
        }

        /**
         * Fills the discussion fragment's members. The router is resolved now, while ads and the
         * view-model factory arrive as Lazy handles that are built on first get().
         */
        private final DiscussionFragment injectDiscussionDependencies(DiscussionFragment discussionFragment) {
            // Reads getRouter() on each injection. A null result throws NullPointerException
            // before the fragment is returned.
            DiscussionFragmentInjector.injectNavigationApi(discussionFragment, (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.getRouter()));
            // Each call wraps the provider in a fresh Lazy, so the cached value belongs to one
            // fragment instance and is not shared between fragments.
            DiscussionFragmentInjector.injectAdsDelegatesProvider(discussionFragment, DoubleCheck.lazy(this.adsPresenter));
            DiscussionFragmentInjector.injectViewModelProvider(discussionFragment, DoubleCheck.lazy(this.discussionViewModel));
            return discussionFragment;
        }

        /**
         * Only the view-model factory is injected. It and its ten inputs are resolved on the first
         * Lazy.get().
         */
        private final HiddenSettingsFragment injectHiddenSettingsDependencies(HiddenSettingsFragment hiddenSettingsFragment) {
            HiddenSettingsInjector.injectViewModel(hiddenSettingsFragment, DoubleCheck.lazy(this.hiddenSettingsViewModel));
            return hiddenSettingsFragment;
        }

        /**
         * A single lazy view-model factory for the comments tab.
         */
        private final ProfileCommentsFragment injectProfileCommentsDependencies(ProfileCommentsFragment profileCommentsFragment) {
            ProfileCommentsInjector.injectViewModel(profileCommentsFragment, DoubleCheck.lazy(this.profileCommentsViewModel));
            return profileCommentsFragment;
        }

        /**
         * The container receives two Lazy handles. The GoogleAuthHandler is read from dependencies
         * only when the fragment first calls get() on it.
         */
        private final ProfileContainerFragment injectProfileContainerDependencies(ProfileContainerFragment profileContainerFragment) {
            ProfileContainerInjector.injectContainerViewModel(profileContainerFragment, DoubleCheck.lazy(this.profileContainerViewModel));
            ProfileContainerInjector.injectGoogleAuth(profileContainerFragment, DoubleCheck.lazy(this.googleAuth));
            return profileContainerFragment;
        }

        /**
         * Hands the fragment four lazy handles through the four ProfileEditFragmentInjector
         * methods below, in this order: the UriFileResolver, the edit view-model factory, the
         * coroutine dispatchers and the screens counter.
         */
        private final ProfileEditFragment injectProfileEditDependencies(ProfileEditFragment profileEditFragment) {
            ProfileEditFragmentInjector.injectImageLoader(profileEditFragment, DoubleCheck.lazy(this.appUtil));
            ProfileEditFragmentInjector.injectRouter(profileEditFragment, DoubleCheck.lazy(this.profileEditViewModel));
            ProfileEditFragmentInjector.injectAnalytics(profileEditFragment, DoubleCheck.lazy(this.coroutineDispatchers));
            ProfileEditFragmentInjector.injectViewModelFactory(profileEditFragment, DoubleCheck.lazy(this.screensCounter));
            return profileEditFragment;
        }

        /**
         * Lazy view-model factory for the info header. The profile loader and header mapper behind
         * it are resolved only on first get().
         */
        private final ProfileInfoHeaderFragment injectProfileInfoHeaderDependencies(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            ProfileInfoHeaderInjector.injectInfoHeaderViewModel(profileInfoHeaderFragment, DoubleCheck.lazy(this.profileInfoViewModel));
            return profileInfoHeaderFragment;
        }

        /**
         * The UI controller is built eagerly and the view-model factory lazily. A null resource
         * manager therefore fails during injection, while view-model failures wait until first
         * use.
         */
        private final ProfileMainFragment injectProfileMainDependencies(ProfileMainFragment profileMainFragment) {
            ProfileMainInjector.injectProfileMainUIController(profileMainFragment, createProfileMainHelper());
            ProfileMainInjector.injectViewModel(profileMainFragment, DoubleCheck.lazy(this.profileMainViewModel));
            return profileMainFragment;
        }

        /**
         * Ads delegates and the notifications view-model factory, both as per-fragment Lazy
         * handles.
         */
        private final ProfileNotificationsFragment injectProfileNotificationsDependencies(ProfileNotificationsFragment profileNotificationsFragment) {
            ProfileNotificationsInjector.injectAdsPresenter(profileNotificationsFragment, DoubleCheck.lazy(this.adsPresenter));
            ProfileNotificationsInjector.injectViewModel(profileNotificationsFragment, DoubleCheck.lazy(this.profileNotificationsViewModel));
            return profileNotificationsFragment;
        }

        /**
         * Follows the discussion fragment's pattern: the router is read now, and ads and the
         * view-model factory are deferred.
         */
        private final ProfilePostsFragment injectProfilePostsDependencies(ProfilePostsFragment profilePostsFragment) {
            ProfilePostsInjector.injectNavigationApi(profilePostsFragment, (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.getRouter()));
            ProfilePostsInjector.injectAdsPresenter(profilePostsFragment, DoubleCheck.lazy(this.adsPresenter));
            ProfilePostsInjector.injectViewModel(profilePostsFragment, DoubleCheck.lazy(this.profilePostsViewModel));
            return profilePostsFragment;
        }

        /**
         * Mixes lazy and eager values. The view model is deferred, while the UI controller, dark
         * mode detector and app type holder are obtained during injection.
         */
        private final ProfileSettingsFragment injectProfileSettingsDependencies(ProfileSettingsFragment profileSettingsFragment) {
            ProfileSettingsInjector.injectViewModel(profileSettingsFragment, DoubleCheck.lazy(this.profileSettingsViewModel));
            // A new controller is built on each injection from this component's module.
            ProfileSettingsInjector.injectHiddenSettingRequestUIController(profileSettingsFragment, SettingsFragmentModule.provideHiddenSettingRequestUIController(this.module));
            // Read straight from dependencies. A null throws NullPointerException here, not when
            // the fragment first uses it.
            ProfileSettingsInjector.injectForcedIncompatibleDarkModeDetector(profileSettingsFragment, (DarkModeDetector) Preconditions.checkNotNullFromComponent(this.dependencies.getDarkModeDetector()));
            // Uses the same getter as AppTypeHolderProvider, but reads it directly instead of
            // through the appTypeHolder field.
            ProfileSettingsInjector.injectAppTypeHolder(profileSettingsFragment, (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.dependencies.getAppTypeHolder()));
            return profileSettingsFragment;
        }

        /**
         * The view model is deferred; the AppNavigator is resolved eagerly from getRouter().
         */
        private final RulesFragment injectRulesDependencies(RulesFragment rulesFragment) {
            RulesInjector.injectViewModel(rulesFragment, DoubleCheck.lazy(this.rulesViewModel));
            RulesInjector.injectAppNavigator(rulesFragment, (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.getRouter()));
            return rulesFragment;
        }

        /**
         * The language switcher comes from getLanguageRepository() and is resolved during
         * injection. The view-model factory is lazy.
         */
        private final SelectLanguageFragment injectSelectLanguageDependencies(SelectLanguageFragment selectLanguageFragment) {
            SelectLanguageInjector.injectViewModel(selectLanguageFragment, DoubleCheck.lazy(this.selectLanguageViewModel));
            // A null from getLanguageRepository() fails this injection with NullPointerException.
            SelectLanguageInjector.injectLanguageSwitcher(selectLanguageFragment, (LanguageSwitcher) Preconditions.checkNotNullFromComponent(this.dependencies.getLanguageRepository()));
            return selectLanguageFragment;
        }

        /**
         * Each public inject method delegates to its private helper and discards the returned
         * fragment. The caller's fragment is filled in place.
         */
        @Override
        public void injectDiscussion(DiscussionFragment discussionFragment) {
            injectDiscussionDependencies(discussionFragment);
        }

        /**
         * The edit screen entry point. It sets four lazy members.
         */
        @Override
        public void injectEdit(ProfileEditFragment profileEditFragment) {
            injectProfileEditDependencies(profileEditFragment);
        }

        /**
         * The hidden settings entry point. It sets only the lazy view-model factory.
         */
        @Override
        public void injectHiddenSettings(HiddenSettingsFragment hiddenSettingsFragment) {
            injectHiddenSettingsDependencies(hiddenSettingsFragment);
        }

        /**
         * The language screen entry point. It resolves the language switcher eagerly.
         */
        @Override
        public void injectSelectLanguage(SelectLanguageFragment selectLanguageFragment) {
            injectSelectLanguageDependencies(selectLanguageFragment);
        }

        /**
         * The notifications screen entry point.
         */
        @Override
        public void injectNotifications(ProfileNotificationsFragment profileNotificationsFragment) {
            injectProfileNotificationsDependencies(profileNotificationsFragment);
        }

        /**
         * The comments tab entry point.
         */
        @Override
        public void injectComments(ProfileCommentsFragment profileCommentsFragment) {
            injectProfileCommentsDependencies(profileCommentsFragment);
        }

        /**
         * The container entry point. The Google auth handler stays lazy.
         */
        @Override
        public void injectContainer(ProfileContainerFragment profileContainerFragment) {
            injectProfileContainerDependencies(profileContainerFragment);
        }

        /**
         * The info-header entry point.
         */
        @Override
        public void injectInfoHeader(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            injectProfileInfoHeaderDependencies(profileInfoHeaderFragment);
        }

        /**
         * The main screen entry point. It builds a new UI controller each time.
         */
        @Override
        public void injectMain(ProfileMainFragment profileMainFragment) {
            injectProfileMainDependencies(profileMainFragment);
        }

        /**
         * The posts tab entry point. The router is read immediately.
         */
        @Override
        public void injectPosts(ProfilePostsFragment profilePostsFragment) {
            injectProfilePostsDependencies(profilePostsFragment);
        }

        /**
         * The rules screen entry point.
         */
        @Override
        public void injectRules(RulesFragment rulesFragment) {
            injectRulesDependencies(rulesFragment);
        }

        /**
         * The settings screen entry point. Three of its four members are resolved eagerly.
         */
        @Override
        public void injectSettings(ProfileSettingsFragment profileSettingsFragment) {
            injectProfileSettingsDependencies(profileSettingsFragment);
        }

        /**
         * Stores module and dependencies before initialising, because the inject methods read both
         * fields later.
         */
        private ProfileComponentImpl(FeatureProfileModule module, ProfileDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // Order matters: the second initialiser reads fields set by the first.
            initializeFirstBindings(module, dependencies);
            initializeSecondBindings(module, dependencies);
        }

        /**
         * Adapts getAddReactionsToContentInteractor() to a Provider. It re-reads the getter on
         * every get() with no caching, and both the posts and discussion view models use it.
         */
        private static final class AddReactionsToContentInteractorProvider implements Provider<AddReactionsToContentInteractor> {
            private final ProfileDependencies dependencies;

            AddReactionsToContentInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            /**
             * Throws NullPointerException if the dependencies return null, so a missing value
             * shows up on first use rather than at build().
             */
            public AddReactionsToContentInteractor provideAddReactionsToContentInteractor() {
                return (AddReactionsToContentInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getAddReactionsToContentInteractor());
            }

            /**
             * No value is cached, so every get() repeats the dependencies call and the null check.
             */
            @Override
            public AddReactionsToContentInteractor get() {
                return provideAddReactionsToContentInteractor();
            }
        }

        /**
         * Supplies the unread discussions count interactor from getDiscussionsInteractor(). Only
         * the container view model takes it.
         */
        private static final class DiscussionsInteractorProvider implements Provider<GetUnreadDiscussionsCountInteractor> {
            private final ProfileDependencies dependencies;

            DiscussionsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GetUnreadDiscussionsCountInteractor provideDiscussionsInteractor() {
                return (GetUnreadDiscussionsCountInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getDiscussionsInteractor());
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return provideDiscussionsInteractor();
            }
        }

        /**
         * Supplies CommentsDomainInteractor from getCommentsInteractor() to the comments tab's
         * view model.
         */
        private static final class CommentsDomainProvider implements Provider<CommentsDomainInteractor> {
            private final ProfileDependencies dependencies;

            CommentsDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public CommentsDomainInteractor provideCommentsDomain() {
                return (CommentsDomainInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getCommentsInteractor());
            }

            @Override
            public CommentsDomainInteractor get() {
                return provideCommentsDomain();
            }
        }

        /**
         * Returns an AdsRepository read from getAdsRepository(). It backs the adsInteractor field,
         * which only the posts view model uses.
         */
        private static final class AdsDomainProvider implements Provider<AdsRepository> {
            private final ProfileDependencies dependencies;

            AdsDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AdsRepository provideAdsDomain() {
                return (AdsRepository) Preconditions.checkNotNullFromComponent(this.dependencies.getAdsRepository());
            }

            @Override
            public AdsRepository get() {
                return provideAdsDomain();
            }
        }

        /**
         * Reads getGoogleAuthPresenter(). Its only consumer is the container fragment's Lazy
         * handle, so on success the getter runs once per fragment.
         */
        private static final class GoogleAuthProvider implements Provider<GoogleAuthHandler> {
            private final ProfileDependencies dependencies;

            GoogleAuthProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GoogleAuthHandler provideGoogleAuth() {
                return (GoogleAuthHandler) Preconditions.checkNotNullFromComponent(this.dependencies.getGoogleAuthPresenter());
            }

            @Override
            public GoogleAuthHandler get() {
                return provideGoogleAuth();
            }
        }

        /**
         * Source for both analytics wrappers, profileTracker and discussionAnalytics. A null from
         * dependencies surfaces when either wrapper first resolves it.
         */
        private static final class AnalyticsInteractorProvider implements Provider<AnalyticsTracker> {
            private final ProfileDependencies dependencies;

            AnalyticsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AnalyticsTracker provideAnalyticsInteractor() {
                return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsInteractor());
            }

            @Override
            public AnalyticsTracker get() {
                return provideAnalyticsInteractor();
            }
        }

        /**
         * Returns HasUserActivePremiumInteractor from getSubscriptionStatusInteractor(). It backs
         * the subscriptionsInteractor field of the settings view model.
         */
        private static final class SubscriptionsInteractorProvider implements Provider<HasUserActivePremiumInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public HasUserActivePremiumInteractor provideSubscriptionsInteractor() {
                return (HasUserActivePremiumInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionStatusInteractor());
            }

            @Override
            public HasUserActivePremiumInteractor get() {
                return provideSubscriptionsInteractor();
            }
        }

        /**
         * Backs navigationHolder with getRouter(), the same getter that three inject methods read
         * directly.
         */
        private static final class NavigationHolderProvider implements Provider<AppNavigator> {
            private final ProfileDependencies dependencies;

            NavigationHolderProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AppNavigator provideNavigationHolder() {
                return (AppNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.getRouter());
            }

            @Override
            public AppNavigator get() {
                return provideNavigationHolder();
            }
        }

        /**
         * Language provider from dependencies, used by settingsRepository and by the settings and
         * language view models.
         */
        private static final class LanguageProviderProvider implements Provider<LanguageProvider> {
            private final ProfileDependencies dependencies;

            LanguageProviderProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public LanguageProvider provideLanguage() {
                return (LanguageProvider) Preconditions.checkNotNullFromComponent(this.dependencies.getLanguageProvider());
            }

            @Override
            public LanguageProvider get() {
                return provideLanguage();
            }
        }

        /**
         * Backs appTypeHolder for the subscriptions mapper and the rules binding.
         */
        private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
            private final ProfileDependencies dependencies;

            AppTypeHolderProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AppTypeHolder provideAppTypeHolder() {
                return (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.dependencies.getAppTypeHolder());
            }

            @Override
            public AppTypeHolder get() {
                return provideAppTypeHolder();
            }
        }

        /**
         * Supplies Cicerone's NavigatorHolder from getCiceroneRouter() to the container view
         * model.
         */
        private static final class CiceroneProvider implements Provider<com.github.terrakok.cicerone.NavigatorHolder> {
            private final ProfileDependencies dependencies;

            CiceroneProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public com.github.terrakok.cicerone.NavigatorHolder provideCicerone() {
                return (com.github.terrakok.cicerone.NavigatorHolder) Preconditions.checkNotNullFromComponent(this.dependencies.getCiceroneRouter());
            }

            @Override
            public com.github.terrakok.cicerone.NavigatorHolder get() {
                return provideCicerone();
            }
        }

        /**
         * AuthInteractor for the container and settings view models.
         */
        private static final class AuthInteractorProvider implements Provider<AuthInteractor> {
            private final ProfileDependencies dependencies;

            AuthInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AuthInteractor provideAuthInteractor() {
                return (AuthInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getAuthInteractor());
            }

            @Override
            public AuthInteractor get() {
                return provideAuthInteractor();
            }
        }

        /**
         * NetworkSettingsLocalSource for settingsRepository and both hidden-settings network
         * bindings.
         */
        private static final class NetworkSettingsProvider implements Provider<NetworkSettingsLocalSource> {
            private final ProfileDependencies dependencies;

            NetworkSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public NetworkSettingsLocalSource provideNetworkSettings() {
                return (NetworkSettingsLocalSource) Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSettings());
            }

            @Override
            public NetworkSettingsLocalSource get() {
                return provideNetworkSettings();
            }
        }

        /**
         * AuthorizedStatusInteractor from getAuthorizedStatusInteractor(), stored as
         * notificationAuth and passed to the container, posts and settings view models.
         */
        private static final class NotificationAuthProvider implements Provider<AuthorizedStatusInteractor> {
            private final ProfileDependencies dependencies;

            NotificationAuthProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AuthorizedStatusInteractor provideNotificationAuth() {
                return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getAuthorizedStatusInteractor());
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return provideNotificationAuth();
            }
        }

        /**
         * Permanent ban interactor, read through provideAdminSettings(), for the posts and
         * discussion view models.
         */
        private static final class PermanentlyBanUserInteractorProvider implements Provider<PermanentlyBanUserInteractor> {
            private final ProfileDependencies dependencies;

            PermanentlyBanUserInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public PermanentlyBanUserInteractor provideAdminSettings() {
                return (PermanentlyBanUserInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getPermanentlyBanUserInteractor());
            }

            @Override
            public PermanentlyBanUserInteractor get() {
                return provideAdminSettings();
            }
        }

        /**
         * Returns CheckNetworkMonitorEnabledInteractor from getAppSettings(). It backs the
         * checkNetworkMonitorEnabledInteractor field.
         */
        private static final class SettingsRepositoryProvider implements Provider<CheckNetworkMonitorEnabledInteractor> {
            private final ProfileDependencies dependencies;

            SettingsRepositoryProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public CheckNetworkMonitorEnabledInteractor provideSettingsRepository() {
                return (CheckNetworkMonitorEnabledInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getAppSettings());
            }

            @Override
            public CheckNetworkMonitorEnabledInteractor get() {
                return provideSettingsRepository();
            }
        }

        /**
         * A String provider filled from getUserAgent(). It backs the appVersion field.
         */
        private static final class AppVersionProvider implements Provider<String> {
            private final ProfileDependencies dependencies;

            AppVersionProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public String provideAppVersion() {
                return (String) Preconditions.checkNotNullFromComponent(this.dependencies.getUserAgent());
            }

            @Override
            public String get() {
                return provideAppVersion();
            }
        }

        /**
         * Top-bar subscription button check from getSubscriptionActions(), for the container view
         * model.
         */
        private static final class SubscriptionsDomainProvider implements Provider<CheckShouldShowTopBarSubscriptionButtonInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public CheckShouldShowTopBarSubscriptionButtonInteractor provideSubscriptionsDomain() {
                return (CheckShouldShowTopBarSubscriptionButtonInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionActions());
            }

            @Override
            public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
                return provideSubscriptionsDomain();
            }
        }

        /**
         * ProfileNetworkSource from getNetworkSource(), the network input of profileRepository.
         */
        private static final class ProfileNetworkSourceProvider implements Provider<ProfileNetworkSource> {
            private final ProfileDependencies dependencies;

            ProfileNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ProfileNetworkSource provideProfileNetworkSource() {
                return (ProfileNetworkSource) Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSource());
            }

            @Override
            public ProfileNetworkSource get() {
                return provideProfileNetworkSource();
            }
        }

        /**
         * Comment count notifier from getCommentCountNotificator(). Only the posts view model
         * takes it.
         */
        private static final class CommentCountNotificatorProvider implements Provider<CommentCountNotificator> {
            private final ProfileDependencies dependencies;

            CommentCountNotificatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public CommentCountNotificator provideCommentCountNotificator() {
                return (CommentCountNotificator) Preconditions.checkNotNullFromComponent(this.dependencies.getCommentCountNotificator());
            }

            @Override
            public CommentCountNotificator get() {
                return provideCommentCountNotificator();
            }
        }

        /**
         * Profile update notifier for the info-header and edit view models.
         */
        private static final class ProfileUpdateNotificatorProvider implements Provider<ProfileUpdatedNotificationInteractor> {
            private final ProfileDependencies dependencies;

            ProfileUpdateNotificatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ProfileUpdatedNotificationInteractor provideProfileUpdateNotificator() {
                return (ProfileUpdatedNotificationInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getProfileUpdateNotificator());
            }

            @Override
            public ProfileUpdatedNotificationInteractor get() {
                return provideProfileUpdateNotificator();
            }
        }

        /**
         * Complaints interactor, shared by the container, posts and discussion view models.
         */
        private static final class ComplaintsInteractorProvider implements Provider<ComplaintsInteractor> {
            private final ProfileDependencies dependencies;

            ComplaintsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ComplaintsInteractor provideComplaintsInteractor() {
                return (ComplaintsInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getComplaintsInteractor());
            }

            @Override
            public ComplaintsInteractor get() {
                return provideComplaintsInteractor();
            }
        }

        /**
         * Push settings network source, read from getPushSettingsNetworkSource() on every get().
         */
        private static final class PushSettingsNetworkSourceProvider implements Provider<PushSettingsNetworkSource> {
            private final ProfileDependencies dependencies;

            PushSettingsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            /**
             * The same PushSettingsNetworkSource also feeds settingsRepository.
             */
            public PushSettingsNetworkSource providePushSettingsNetworkSource() {
                return (PushSettingsNetworkSource) Preconditions.checkNotNullFromComponent(this.dependencies.getPushSettingsNetworkSource());
            }

            @Override
            public PushSettingsNetworkSource get() {
                return providePushSettingsNetworkSource();
            }
        }

        /**
         * Context from getContext(). Only the hidden-settings context interactor consumes it.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final ProfileDependencies dependencies;

            ContextProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public Context provideContext() {
                return (Context) Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
            }

            @Override
            public Context get() {
                return provideContext();
            }
        }

        /**
         * Backs resourceManagerProvider, which six mapper and presenter bindings read.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final ProfileDependencies dependencies;

            ResourceManagerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ResourceManager provideResourceManager() {
                return (ResourceManager) Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
            }

            @Override
            public ResourceManager get() {
                return provideResourceManager();
            }
        }

        /**
         * Comment delete interactor from getCommentDeleteAction(), for the discussion view model.
         */
        private static final class CommentDeleteActionProvider implements Provider<DeleteCommentInteractor> {
            private final ProfileDependencies dependencies;

            CommentDeleteActionProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public DeleteCommentInteractor provideCommentDeleteAction() {
                return (DeleteCommentInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getCommentDeleteAction());
            }

            @Override
            public DeleteCommentInteractor get() {
                return provideCommentDeleteAction();
            }
        }

        /**
         * ResultHandler for profileRepository, settingsRepository, the discussions repository, the
         * rules binding and the two hidden-settings network bindings.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final ProfileDependencies dependencies;

            ResultHandlerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ResultHandler provideResultHandler() {
                return (ResultHandler) Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler());
            }

            @Override
            public ResultHandler get() {
                return provideResultHandler();
            }
        }

        /**
         * AdminChecker from getAdminStatus(), the last argument of the discussion view model.
         */
        private static final class AdminDiscussionProvider implements Provider<AdminChecker> {
            private final ProfileDependencies dependencies;

            AdminDiscussionProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AdminChecker provideAdminDiscussion() {
                return (AdminChecker) Preconditions.checkNotNullFromComponent(this.dependencies.getAdminStatus());
            }

            @Override
            public AdminChecker get() {
                return provideAdminDiscussion();
            }
        }

        /**
         * ScreensCounter for the main, posts and comments view models, and lazily for the edit
         * fragment.
         */
        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final ProfileDependencies dependencies;

            ScreensCounterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ScreensCounter provideScreensCounter() {
                return (ScreensCounter) Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
            }

            @Override
            public ScreensCounter get() {
                return provideScreensCounter();
            }
        }

        /**
         * Post deletion interactor, read through provideAdminRights(), for the posts view model.
         */
        private static final class DeleteUserPostInteractorProvider implements Provider<DeleteUserPostInteractor> {
            private final ProfileDependencies dependencies;

            DeleteUserPostInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public DeleteUserPostInteractor provideAdminRights() {
                return (DeleteUserPostInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getDeleteUserPostInteractor());
            }

            @Override
            public DeleteUserPostInteractor get() {
                return provideAdminRights();
            }
        }

        /**
         * InnerNavigator from getInnerRouter(), backing navigationRouter.
         */
        private static final class NavigationRouterProvider implements Provider<InnerNavigator> {
            private final ProfileDependencies dependencies;

            NavigationRouterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public InnerNavigator provideNavigationRouter() {
                return (InnerNavigator) Preconditions.checkNotNullFromComponent(this.dependencies.getInnerRouter());
            }

            @Override
            public InnerNavigator get() {
                return provideNavigationRouter();
            }
        }

        /**
         * DiscussionsNetworkSource from getNetworkClient(), the input of the discussions
         * repository binding.
         */
        private static final class DiscussionsNetworkSourceProvider implements Provider<DiscussionsNetworkSource> {
            private final ProfileDependencies dependencies;

            DiscussionsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public DiscussionsNetworkSource provideDiscussionsNetworkSource() {
                return (DiscussionsNetworkSource) Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkClient());
            }

            @Override
            public DiscussionsNetworkSource get() {
                return provideDiscussionsNetworkSource();
            }
        }

        /**
         * Comment reaction ActionInteractor from getCommentReactionAction(), for the discussion
         * view model.
         */
        private static final class CommentReactionActionProvider implements Provider<ActionInteractor> {
            private final ProfileDependencies dependencies;

            CommentReactionActionProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ActionInteractor provideCommentReactionAction() {
                return (ActionInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getCommentReactionAction());
            }

            @Override
            public ActionInteractor get() {
                return provideCommentReactionAction();
            }
        }

        /**
         * Coroutine dispatchers, used by six bindings and lazily by the edit fragment.
         */
        private static final class CoroutinesProvider implements Provider<CoroutineDispatchers> {
            private final ProfileDependencies dependencies;

            CoroutinesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public CoroutineDispatchers provideCoroutineDispatchers() {
                return (CoroutineDispatchers) Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineDispatchers());
            }

            @Override
            public CoroutineDispatchers get() {
                return provideCoroutineDispatchers();
            }
        }

        /**
         * Returns SetNetworkMonitorEnabledInteractor from getSettingsInteractor(). It backs the
         * setNetworkMonitorEnabledInteractor field.
         */
        private static final class SettingsInteractorProvider implements Provider<SetNetworkMonitorEnabledInteractor> {
            private final ProfileDependencies dependencies;

            SettingsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public SetNetworkMonitorEnabledInteractor provideSettingsInteractor() {
                return (SetNetworkMonitorEnabledInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getSettingsInteractor());
            }

            @Override
            public SetNetworkMonitorEnabledInteractor get() {
                return provideSettingsInteractor();
            }
        }

        /**
         * Comment edit interactor from getCommentEditAction(), for the discussion view model.
         */
        private static final class CommentEditActionProvider implements Provider<EditCommentInteractor> {
            private final ProfileDependencies dependencies;

            CommentEditActionProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public EditCommentInteractor provideCommentEditAction() {
                return (EditCommentInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getCommentEditAction());
            }

            @Override
            public EditCommentInteractor get() {
                return provideCommentEditAction();
            }
        }

        /**
         * MainSettingsDataSource for profileRepository, settingsRepository, the discussions
         * repository and the settings view model.
         */
        private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
            private final ProfileDependencies dependencies;

            MainSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public MainSettingsDataSource provideMainSettings() {
                return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettings());
            }

            @Override
            public MainSettingsDataSource get() {
                return provideMainSettings();
            }
        }

        /**
         * EventMediator for six view-model factories.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final ProfileDependencies dependencies;

            EventMediatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public EventMediator provideEventMediator() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
            }

            @Override
            public EventMediator get() {
                return provideEventMediator();
            }
        }

        /**
         * A String provider filled from getAppVersion(). It backs the appId field of the
         * hidden-settings version interactor.
         */
        private static final class AppIdProvider implements Provider<String> {
            private final ProfileDependencies dependencies;

            AppIdProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public String provideAppId() {
                return (String) Preconditions.checkNotNullFromComponent(this.dependencies.getAppVersion());
            }

            @Override
            public String get() {
                return provideAppId();
            }
        }

        /**
         * UriFileResolver from getUtilProvider(). It feeds edit validation and the edit fragment's
         * first lazy handle.
         */
        private static final class AppUtilProvider implements Provider<UriFileResolver> {
            private final ProfileDependencies dependencies;

            AppUtilProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public UriFileResolver provideAppUtil() {
                return (UriFileResolver) Preconditions.checkNotNullFromComponent(this.dependencies.getUtilProvider());
            }

            @Override
            public UriFileResolver get() {
                return provideAppUtil();
            }
        }

        /**
         * Content subscription manager from getContentSubscriptionsInteractor(). Only the scoped
         * settingsInteractor takes it.
         */
        private static final class ContentSubscriptionsProvider implements Provider<ContentSubscriptionManager> {
            private final ProfileDependencies dependencies;

            ContentSubscriptionsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public ContentSubscriptionManager provideContentSubscriptions() {
                return (ContentSubscriptionManager) Preconditions.checkNotNullFromComponent(this.dependencies.getContentSubscriptionsInteractor());
            }

            @Override
            public ContentSubscriptionManager get() {
                return provideContentSubscriptions();
            }
        }

        /**
         * Countries interactor from getCountriesInteractor(), for the edit view model.
         */
        private static final class CountriesProvider implements Provider<GetCountriesInteractor> {
            private final ProfileDependencies dependencies;

            CountriesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GetCountriesInteractor provideCountries() {
                return (GetCountriesInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getCountriesInteractor());
            }

            @Override
            public GetCountriesInteractor get() {
                return provideCountries();
            }
        }

        /**
         * Temporary ban interactor, read through provideAdminModeration(), for the posts and
         * discussion view models.
         */
        private static final class TemporaryBanUserInteractorProvider implements Provider<TemporaryBanUserInteractor> {
            private final ProfileDependencies dependencies;

            TemporaryBanUserInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public TemporaryBanUserInteractor provideAdminModeration() {
                return (TemporaryBanUserInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getTemporaryBanUserInteractor());
            }

            @Override
            public TemporaryBanUserInteractor get() {
                return provideAdminModeration();
            }
        }

        /**
         * GetCurrentUserIdInteractor from getUserRepository(). The comments and settings view
         * models take it.
         */
        private static final class UserRepositoryProvider implements Provider<GetCurrentUserIdInteractor> {
            private final ProfileDependencies dependencies;

            UserRepositoryProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GetCurrentUserIdInteractor provideUserRepository() {
                return (GetCurrentUserIdInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getUserRepository());
            }

            @Override
            public GetCurrentUserIdInteractor get() {
                return provideUserRepository();
            }
        }

        /**
         * UserSettingsDataSource from getUserSettings(), the most widely shared leaf binding.
         */
        private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
            private final ProfileDependencies dependencies;

            UserSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public UserSettingsDataSource provideUserSettings() {
                return (UserSettingsDataSource) Preconditions.checkNotNullFromComponent(this.dependencies.getUserSettings());
            }

            @Override
            public UserSettingsDataSource get() {
                return provideUserSettings();
            }
        }

        /**
         * GetCurrentUserInfoInteractor from getUserInteractor(), for the posts and discussion view
         * models.
         */
        private static final class UserDomainProvider implements Provider<GetCurrentUserInfoInteractor> {
            private final ProfileDependencies dependencies;

            UserDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GetCurrentUserInfoInteractor provideUserDomain() {
                return (GetCurrentUserInfoInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getUserInteractor());
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return provideUserDomain();
            }
        }

        /**
         * VoteInteractor, shared by the posts and discussion view models.
         */
        private static final class VoteInteractorProvider implements Provider<VoteInteractor> {
            private final ProfileDependencies dependencies;

            VoteInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public VoteInteractor provideVoteInteractor() {
                return (VoteInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getVoteInteractor());
            }

            @Override
            public VoteInteractor get() {
                return provideVoteInteractor();
            }
        }

        /**
         * Remote config status interactor from getSubscriptionsRepository(), stored as
         * subscriptionsFacade.
         */
        private static final class SubscriptionsFacadeProvider implements Provider<GetSubscriptionRemoteConfigStatusInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsFacadeProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GetSubscriptionRemoteConfigStatusInteractor provideSubscriptionsFacade() {
                return (GetSubscriptionRemoteConfigStatusInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsRepository());
            }

            @Override
            public GetSubscriptionRemoteConfigStatusInteractor get() {
                return provideSubscriptionsFacade();
            }
        }

        /**
         * Settings variant interactor from getSubscriptionsStatus(), stored as
         * subscriptionsRepository.
         */
        private static final class SubscriptionsRepositoryProvider implements Provider<GetSubscriptionSettingsVariantInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsRepositoryProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public GetSubscriptionSettingsVariantInteractor provideSubscriptionsRepository() {
                return (GetSubscriptionSettingsVariantInteractor) Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsStatus());
            }

            @Override
            public GetSubscriptionSettingsVariantInteractor get() {
                return provideSubscriptionsRepository();
            }
        }

        /**
         * AdsDelegatesProvider from getAdsPresenter(). Each of three fragments wraps it in its own
         * Lazy.
         */
        private static final class AdsPresenterProvider implements Provider<AdsDelegatesProvider> {
            private final ProfileDependencies dependencies;

            AdsPresenterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            public AdsDelegatesProvider provideAdsPresenter() {
                return (AdsDelegatesProvider) Preconditions.checkNotNullFromComponent(this.dependencies.getAdsPresenter());
            }

            @Override
            public AdsDelegatesProvider get() {
                return provideAdsPresenter();
            }
        }
    }
}
