/*
 * Wires the comments feature. A builder takes the outside CommentsDependencies, adds a
 * FeatureCommentsModule and creates CommentsComponentImpl, whose constructor runs initialize once
 * to assign every Provider field. Most providers are thin adapters that call one dependency
 * accessor and reject null. The rest are module factories chained onto them, for example network
 * source and result handler into repository into the action dispatcher. Only the action dispatcher
 * and the comments feed interactor are wrapped in DoubleCheck.provider, so each is built once per
 * component. The vote, complaint and analytics accessors and both fragment injections build their
 * objects on every call.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentComplaintInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentVoteInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsGlobal;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.core.core_network.source.CommentsRemoteSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_comments.domain.repository.CommentRepository;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenInjector;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenRenderer;
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerInjector;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only the builder entry point. Both the Builder constructor and the component constructor
 * are private, so a component can be obtained only through builder().
 */
public abstract class DaggerFeatureCommentsComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs for one component. The dependencies must be set by the caller; the
   * module is filled in by build.
   */
  public static final class Builder {
    private FeatureCommentsModule module;

    private CommentsDependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so build sees either a set value or the
     * unset state. A second call replaces the first value.
     */
    public Builder commentsDependencies(CommentsDependencies dependencies) {
      this.dependencies = (CommentsDependencies) Preconditions.checkNotNull(dependencies);
      return this;
    }

    public FeatureCommentsComponent build() {
      // The module has no setter, so this branch always runs, and each build gets a new default
      // FeatureCommentsModule.
      if (this.module == null) {
        this.module = new FeatureCommentsModule();
      }
      // Throws IllegalStateException naming CommentsDependencies when commentsDependencies was
      // never called.
      Preconditions.checkBuilderRequirement(dependencies, CommentsDependencies.class);
      // Every build makes a separate component, so the two scoped objects are shared only within
      // one built component, never across builds.
      return new CommentsComponentImpl(module, dependencies);
    }
  }

  /**
   * Holds one Provider per binding, all assigned in initialize. The module and dependencies are
   * also kept for the helpers and accessors that call factories or dependency accessors directly
   * instead of going through a provider.
   */
  private static final class CommentsComponentImpl extends FeatureCommentsComponent {
    private Provider networkSourceProvider;

    private Provider resultHandlerProvider;

    private Provider repositoryProvider;

    private Provider coroutinesProvider;

    private Provider actionInteractorProvider;

    private Provider remoteSourceProvider;

    private Provider userSettingsProvider;

    /**
     * Holds the feed-repository factory built from the remote source and user settings. This is
     * the repository passed to the comments feed interactor.
     */
    private Provider dataMapperProvider;

    private Provider userDomainProvider;

    private Provider commentsInteractorProvider;

    private Provider adsProvider;

    private Provider navigationProvider;

    private Provider screensCounterProvider;

    private Provider voteInteractorProvider;

    private Provider complaintsProvider;

    private Provider notificationProvider;

    private Provider commentCountProvider;

    private Provider adsDomainProvider;

    /**
     * Yields the plain AnalyticsTracker from the dependencies. analyticsProvider wraps it into
     * CommentsAnalytics through the module.
     */
    private Provider analyticsTrackerProvider;

    private Provider analyticsProvider;

    private Provider firstActionProvider;

    private Provider secondActionProvider;

    /**
     * Assigned an AdsGlobalProvider, so it yields the AdsGlobal dependency. The view-model factory
     * receives it right after the two comment-action providers.
     */
    private Provider adminAccessProvider;

    private Provider adsHelperProvider;

    private Provider commentMapperProvider;

    private Provider commentDataProvider;

    private Provider contentBlockerProvider;

    /**
     * Yields AddReactionsToContentInteractor from adminAccess(). The next two fields yield the
     * permanent-ban interactor from adminRoleCheck() and the temporary-ban interactor from
     * adminPolicy().
     */
    private Provider adminProvider;

    private Provider adminRoleProvider;

    private Provider adminSettingsProvider;

    private Provider adminCheckerProvider;

    private final FeatureCommentsModule module;

    private final CommentsDependencies dependencies;

    private final CommentsComponentImpl self = this;

    /**
     * initialize has to run here, before any accessor or injection can be called, because every
     * Provider field starts null and is set only there.
     */
    private CommentsComponentImpl(FeatureCommentsModule module, CommentsDependencies dependencies) {
      this.module = module;
      this.dependencies = dependencies;
      initialize(module, dependencies);
    }

    /**
     * Builds a CommentRepository without repositoryProvider, reading both dependencies directly.
     * Each call asks the module for a repository; voteInteractor and complaintInteractor both use
     * it.
     */
    private CommentRepository createRepository() {
      return CommentsRepositoryFactory.provideRepository(module, (CommentNetworkSource) Preconditions.checkNotNullFromComponent(dependencies.networkSource()), (ResultHandler) Preconditions.checkNotNullFromComponent(dependencies.resultHandler()));
    }

    /**
     * Passes the navigation provider, not an AppNavigator, which leaves resolving navigation to
     * the view-model factory. A new factory is made for every container injection.
     */
    private CommentsContainerViewModelFactory createContainerViewModel() {
      return new CommentsContainerViewModelFactory(navigationProvider);
    }

    /**
     * Hands over 21 providers in a fixed positional order that must match the
     * CommentsScreenViewModelFactory constructor. Many of them share the Provider type, so
     * swapping two would still compile. Only the feed interactor and action dispatcher providers
     * are scoped, so any get through either of them returns one instance for this component.
     */
    private CommentsScreenViewModelFactory createCommentsViewModel() {
      return new CommentsScreenViewModelFactory(commentsInteractorProvider, actionInteractorProvider, voteInteractorProvider, complaintsProvider, notificationProvider, commentCountProvider, adsDomainProvider, analyticsProvider, firstActionProvider, secondActionProvider, adminAccessProvider, adsHelperProvider, commentDataProvider, coroutinesProvider, navigationProvider, contentBlockerProvider, adminProvider, adminRoleProvider, adminSettingsProvider, userDomainProvider, adminCheckerProvider);
    }

    /**
     * Calls CommentsPresenterFactory.create with the resource manager read straight from the
     * dependencies. This happens on every comments-screen injection.
     */
    private CommentsScreenRenderer createResourceHelper() {
      return CommentsPresenterFactory.create(module, (ResourceManager) Preconditions.checkNotNullFromComponent(dependencies.resourceManager()));
    }

    /**
     * Order matters here. Each create call captures the provider objects it is given, so every
     * provider it takes must be assigned earlier in this method. Otherwise a null is captured, and
     * a later get fails with NullPointerException.
     */
    private void initialize(final FeatureCommentsModule module,
        final CommentsDependencies dependencies) {
      // Starts the repository chain: the network source and result handler providers come first,
      // then the repository factory that takes them.
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      this.repositoryProvider = CommentsRepositoryFactory.create(module, networkSourceProvider, resultHandlerProvider);
      // The dispatchers are needed by both the action dispatcher and the feed interactor below, so
      // this provider is assigned before either of them.
      this.coroutinesProvider = new CoroutinesProvider(dependencies);
      // Scoped: a single instance is shared for the component's lifetime.
      this.actionInteractorProvider = DoubleCheck.provider(CommentActionDispatcherFactory.create(module, repositoryProvider, coroutinesProvider));
      this.remoteSourceProvider = new RemoteSourceProvider(dependencies);
      this.userSettingsProvider = new UserSettingsProvider(dependencies);
      // Builds the feed repository for the feed interactor from the remote source and user
      // settings. User settings is also passed to the interactor itself.
      this.dataMapperProvider = CommentsFeedRepositoryFactory.create(module, remoteSourceProvider, userSettingsProvider);
      this.userDomainProvider = new UserDomainProvider(dependencies);
      // The second scoped binding. The feed interactor is created on the first get and then reused
      // by commentsInteractor and by every comments view-model factory's provider.
      this.commentsInteractorProvider = DoubleCheck.provider(CommentsInteractorFactory.create(module, dataMapperProvider, userSettingsProvider, coroutinesProvider, userDomainProvider));
      this.adsProvider = new AdsProvider(dependencies);
      this.navigationProvider = new NavigationProvider(dependencies);
      this.screensCounterProvider = new ScreensCounterProvider(dependencies);
      this.voteInteractorProvider = new VoteInteractorProvider(dependencies);
      this.complaintsProvider = new ComplaintsInteractorProvider(dependencies);
      this.notificationProvider = new NotificationProvider(dependencies);
      this.commentCountProvider = new CommentCountProvider(dependencies);
      this.adsDomainProvider = new AdsDomainProvider(dependencies);
      this.analyticsTrackerProvider = new AnalyticsProvider(dependencies);
      // Unscoped: each get fetches a tracker and asks the module for CommentsAnalytics again.
      this.analyticsProvider = CommentsAnalyticsFactory.create(module, analyticsTrackerProvider);
      // Both comment-action factories take the unscoped repositoryProvider, so each of their gets
      // asks the module for a repository.
      this.firstActionProvider = CommentActionFactory.create(module, repositoryProvider);
      this.secondActionProvider = CommentActionSecondaryFactory.create(module, repositoryProvider);
      this.adminAccessProvider = new AdsGlobalProvider(dependencies);
      this.adsHelperProvider = new AdsHelperProvider(dependencies);
      this.commentMapperProvider = CommentMapperFactory.create(module);
      // Comment state depends on the mapper factory, so the mapper provider is assigned on the
      // line before.
      this.commentDataProvider = CommentStateFactory.create(module, commentMapperProvider);
      this.contentBlockerProvider = new ContentBlockerProvider(dependencies);
      this.adminProvider = new AdminProvider(dependencies);
      this.adminRoleProvider = new AdminRoleProvider(dependencies);
      this.adminSettingsProvider = new AdminSettingsProvider(dependencies);
      this.adminCheckerProvider = new AdminCheckerProvider(dependencies);
    }

    /**
     * Fills the container fragment through CommentsContainerInjector. Ads and the screens counter
     * go in as DoubleCheck.lazy wrappers, so each dependency is read only when the fragment first
     * asks for it and then kept by that fragment. The view-model factory is new on each call.
     */
    private CommentsContainerFragment injectContainerFragment(CommentsContainerFragment instance) {
      CommentsContainerInjector.setScreenFactory(instance, DoubleCheck.lazy(adsProvider));
      CommentsContainerInjector.setViewModelFactory(instance, createContainerViewModel());
      CommentsContainerInjector.setScreensCounter(instance, DoubleCheck.lazy(screensCounterProvider));
      return instance;
    }

    /**
     * Same pattern for the comments screen. The renderer and view-model factory are created on
     * every injection, while the lazy wrappers defer the ads and screens-counter lookups until
     * first use.
     */
    private CommentsScreenFragment injectCommentsFragment(CommentsScreenFragment instance) {
      CommentsScreenInjector.setCommentsUIController(instance, createResourceHelper());
      CommentsScreenInjector.setAdsDelegatesProvider(instance, DoubleCheck.lazy(adsProvider));
      CommentsScreenInjector.setViewModelFactory(instance, createCommentsViewModel());
      CommentsScreenInjector.setScreensCounter(instance, DoubleCheck.lazy(screensCounterProvider));
      return instance;
    }

    @Override
    public ActionInteractor actionInteractor() {
      // Returns the DoubleCheck-scoped dispatcher, so repeated calls give the same instance within
      // this component.
      return (ActionInteractor) actionInteractorProvider.get();
    }

    @Override
    public void injectCommentsScreen(CommentsScreenFragment fragment) {
      injectCommentsFragment(fragment);
    }

    @Override
    public CommentVoteInteractor voteInteractor() {
      // Unscoped: every call gets a repository from createRepository rather than from
      // repositoryProvider and passes it to CommentActionFactory, the factory class behind
      // firstActionProvider.
      return CommentActionFactory.provideCommentAction(module, createRepository());
    }

    @Override
    public void injectCommentsContainer(CommentsContainerFragment fragment) {
      injectContainerFragment(fragment);
    }

    @Override
    public CommentComplaintInteractor complaintInteractor() {
      // Works like voteInteractor but with the secondary action factory, making a new repository
      // request per call.
      return CommentActionSecondaryFactory.provideSecondaryCommentAction(module, createRepository());
    }

    @Override
    public CommentsAnalytics analyticsInteractor() {
      // Reads the tracker directly from the dependencies instead of through
      // analyticsTrackerProvider. Each call asks the module again.
      return CommentsAnalyticsFactory.provideInteractor(module, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(dependencies.analyticsDomain()));
    }

    @Override
    public CommentsFeedInteractor commentsInteractor() {
      // Scoped like actionInteractor. This is the same instance that commentsInteractorProvider
      // hands to the comments view-model factories.
      return (CommentsFeedInteractor) commentsInteractorProvider.get();
    }

    /**
     * All the nested providers below follow one pattern: keep the dependencies, and on each get
     * call one accessor, throwing NullPointerException if it returns null. None of them caches, so
     * repeated gets call the accessor repeatedly.
     */
    private static final class AdminCheckerProvider implements Provider {
      private final CommentsDependencies component;

      AdminCheckerProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AdminChecker provide() {
        return (AdminChecker) Preconditions.checkNotNullFromComponent(component.adminChecker());
      }
    }

    private static final class AdminSettingsProvider implements Provider {
      private final CommentsDependencies component;

      AdminSettingsProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public TemporaryBanUserInteractor provide() {
        return (TemporaryBanUserInteractor) Preconditions.checkNotNullFromComponent(component.adminPolicy());
      }
    }

    private static final class AdminRoleProvider implements Provider {
      private final CommentsDependencies component;

      AdminRoleProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public PermanentlyBanUserInteractor provide() {
        return (PermanentlyBanUserInteractor) Preconditions.checkNotNullFromComponent(component.adminRoleCheck());
      }
    }

    private static final class AdminProvider implements Provider {
      private final CommentsDependencies component;

      AdminProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AddReactionsToContentInteractor provide() {
        return (AddReactionsToContentInteractor) Preconditions.checkNotNullFromComponent(component.adminAccess());
      }
    }

    private static final class ContentBlockerProvider implements Provider {
      private final CommentsDependencies component;

      ContentBlockerProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AppContentBlockerManager provide() {
        return (AppContentBlockerManager) Preconditions.checkNotNullFromComponent(component.contentBlocker());
      }
    }

    private static final class AdsHelperProvider implements Provider {
      private final CommentsDependencies component;

      AdsHelperProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AdsFetchUseCase provide() {
        return (AdsFetchUseCase) Preconditions.checkNotNullFromComponent(component.adsHelper());
      }
    }

    /**
     * Its instance is stored in adminAccessProvider.
     */
    private static final class AdsGlobalProvider implements Provider {
      private final CommentsDependencies component;

      AdsGlobalProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AdsGlobal provide() {
        return (AdsGlobal) Preconditions.checkNotNullFromComponent(component.adsGlobal());
      }
    }

    /**
     * Used as analyticsTrackerProvider, which feeds CommentsAnalyticsFactory.
     */
    private static final class AnalyticsProvider implements Provider {
      private final CommentsDependencies component;

      AnalyticsProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AnalyticsTracker provide() {
        return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(component.analyticsDomain());
      }
    }

    private static final class AdsDomainProvider implements Provider {
      private final CommentsDependencies component;

      AdsDomainProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public FooterBannerAdInteractor provide() {
        return (FooterBannerAdInteractor) Preconditions.checkNotNullFromComponent(component.adsDomain());
      }
    }

    private static final class CommentCountProvider implements Provider {
      private final CommentsDependencies component;

      CommentCountProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public CommentCountNotificator provide() {
        return (CommentCountNotificator) Preconditions.checkNotNullFromComponent(component.commentCountNotificator());
      }
    }

    private static final class NotificationProvider implements Provider {
      private final CommentsDependencies component;

      NotificationProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AuthorizedStatusInteractor provide() {
        return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(component.authNotification());
      }
    }

    private static final class ComplaintsInteractorProvider implements Provider {
      private final CommentsDependencies component;

      ComplaintsInteractorProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public ComplaintsInteractor provide() {
        return (ComplaintsInteractor) Preconditions.checkNotNullFromComponent(component.complaintsInteractor());
      }
    }

    private static final class VoteInteractorProvider implements Provider {
      private final CommentsDependencies component;

      VoteInteractorProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public VoteInteractor provide() {
        return (VoteInteractor) Preconditions.checkNotNullFromComponent(component.voteInteractor());
      }
    }

    /**
     * Read only through DoubleCheck.lazy in the two fragment injections.
     */
    private static final class ScreensCounterProvider implements Provider {
      private final CommentsDependencies component;

      ScreensCounterProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public ScreensCounter provide() {
        return (ScreensCounter) Preconditions.checkNotNullFromComponent(component.screensCounter());
      }
    }

    /**
     * Passed to both view-model factories.
     */
    private static final class NavigationProvider implements Provider {
      private final CommentsDependencies component;

      NavigationProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AppNavigator provide() {
        return (AppNavigator) Preconditions.checkNotNullFromComponent(component.navigation());
      }
    }

    /**
     * Held by adsProvider, which both fragments read through DoubleCheck.lazy.
     */
    private static final class AdsProvider implements Provider {
      private final CommentsDependencies component;

      AdsProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public AdsDelegatesProvider provide() {
        return (AdsDelegatesProvider) Preconditions.checkNotNullFromComponent(component.adsPresentation());
      }
    }

    private static final class UserDomainProvider implements Provider {
      private final CommentsDependencies component;

      UserDomainProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public GetCurrentUserInfoInteractor provide() {
        return (GetCurrentUserInfoInteractor) Preconditions.checkNotNullFromComponent(component.userDomain());
      }
    }

    /**
     * Passed to both the feed repository and the feed interactor.
     */
    private static final class UserSettingsProvider implements Provider {
      private final CommentsDependencies component;

      UserSettingsProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public UserSettingsDataSource provide() {
        return (UserSettingsDataSource) Preconditions.checkNotNullFromComponent(component.userSettings());
      }
    }

    /**
     * Feeds the feed repository, not the CommentRepository chain.
     */
    private static final class RemoteSourceProvider implements Provider {
      private final CommentsDependencies component;

      RemoteSourceProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public CommentsRemoteSource provide() {
        return (CommentsRemoteSource) Preconditions.checkNotNullFromComponent(component.networkSourceExtra());
      }
    }

    /**
     * Shared by the action dispatcher, the feed interactor and the comments view-model factory.
     */
    private static final class CoroutinesProvider implements Provider {
      private final CommentsDependencies component;

      CoroutinesProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public CoroutineDispatchers provide() {
        return (CoroutineDispatchers) Preconditions.checkNotNullFromComponent(component.coroutines());
      }
    }

    /**
     * Second input of the repository chain, next to the network source.
     */
    private static final class ResultHandlerProvider implements Provider {
      private final CommentsDependencies component;

      ResultHandlerProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public ResultHandler provide() {
        return (ResultHandler) Preconditions.checkNotNullFromComponent(component.resultHandler());
      }
    }

    /**
     * The first provider assigned in initialize; repositoryProvider depends on it.
     */
    private static final class NetworkSourceProvider implements Provider {
      private final CommentsDependencies component;

      NetworkSourceProvider(CommentsDependencies component) {
        this.component = component;
      }

      @Override
      public Object get() {
        return provide();
      }

      public CommentNetworkSource provide() {
        return (CommentNetworkSource) Preconditions.checkNotNullFromComponent(component.networkSource());
      }
    }
  }
}
