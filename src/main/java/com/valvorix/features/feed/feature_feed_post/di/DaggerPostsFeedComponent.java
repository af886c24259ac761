/*
 * Builds the dependency graph for the posts feed and posts container screens. A Builder takes a
 * FeedPostDependencies, adds a default PostsFeedModule and creates PostsFeedComponentImpl, whose
 * constructor runs initialize once to create every Provider. Those providers are thin adapters
 * that each read one getter on FeedPostDependencies, plus module-backed factories chained on top
 * of them. injectFeed and injectContainer then fill a fragment's fields with DoubleCheck.lazy
 * wrappers, so nothing in the graph is resolved until the fragment first asks for it. The two view
 * models share several providers, among them analytics, user settings, navigation and the event
 * mediator.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragmentInjector;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModelFactory;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragmentInjector;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerPostsFeedComponent {
   /**
    * The returned Builder must receive feedPostDependencies before build() is called.
    */
   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      /**
       * The builder has no setter for this field, so build() fills it with a new PostsFeedModule,
       * and repeated build() calls on the same builder reuse that one module.
       */
      private PostsFeedModule postsFeedModule;
      private FeedPostDependencies feedPostDependencies;

      /**
       * Throws IllegalStateException when feedPostDependencies was never supplied. Each call
       * creates a separate component with its own providers, so the memoized container interactor
       * is one per component, not one per process.
       */
      public PostsFeedComponent build() {
         if (this.postsFeedModule == null) {
            this.postsFeedModule = new PostsFeedModule();
         }

         Preconditions.checkBuilderRequirement(this.feedPostDependencies, FeedPostDependencies.class);
         // The constructor runs initialize before returning, so the component handed back is fully
         // wired.
         return new PostsFeedComponentImpl(this.postsFeedModule, this.feedPostDependencies);
      }

      public Builder feedPostDependencies(FeedPostDependencies feedPostDependencies) {
         // A null argument fails right away with NullPointerException instead of at build().
         this.feedPostDependencies = Preconditions.checkNotNull(feedPostDependencies);
         return this;
      }

      /**
       * Private, so builder() is the only way to obtain a Builder.
       */
      private Builder() {
      }
   }

   /**
    * Holds one Provider per dependency and serves both inject methods. Only the container
    * interactor is wrapped in DoubleCheck.provider here, and every other provider is used as
    * created.
    */
   private static final class PostsFeedComponentImpl extends PostsFeedComponent {
      /**
       * The fields cannot be final because they are assigned in initialize, a separate method, not
       * in the constructor body; treat them as write-once after construction.
       */
      private Provider adsDelegatesProviderProvider;
      private Provider postsFeedNetworkSourceProvider;
      private Provider mainSettingsDataSourceProvider;
      private Provider userSettingsDataSourceProvider;
      private Provider postsFeedRepositoryProvider;
      private Provider adsRepositoryProvider;
      private Provider savedSportsLocalSourceProvider;
      private Provider postsFeedInteractorProvider;
      private Provider commentCountNotificatorProvider;
      private Provider resourceManagerProvider;
      /**
       * Both mapper providers are built from resourceManagerProvider, and their only consumer is
       * the feed state reducer.
       */
      private Provider postsFeedMapperProvider;
      private Provider postsFeedUIMapperProvider;
      private Provider postsFeedStateReducerProvider;
      private Provider analyticsTrackerProvider;
      private Provider postsFeedAnalyticsInteractorProvider;
      private Provider complaintsInteractorProvider;
      private Provider coroutineDispatchersProvider;
      private Provider appNavigatorProvider;
      private Provider eventMediatorProvider;
      private Provider voteInteractorProvider;
      private Provider checkShouldShowTopBarSubscriptionButtonInteractorProvider;
      private Provider addReactionsToContentInteractorProvider;
      private Provider temporaryBanUserInteractorProvider;
      private Provider permanentlyBanUserInteractorProvider;
      private Provider deleteUserPostInteractorProvider;
      private Provider getCurrentUserInfoInteractorProvider;
      private Provider authorizedStatusInteractorProvider;
      /**
       * Produces the feed screen's view model from seventeen input providers; in this class it is
       * read only by injectPostsFeedFragment, through a Lazy.
       */
      private Provider postsFeedViewModelProvider;
      /**
       * Read only by the two inject methods, and each wraps it in its own Lazy.
       */
      private Provider screensCounterProvider;
      private Provider sportsNetworkSourceProvider;
      private Provider postsContainerRepositoryProvider;
      /**
       * Holds the DoubleCheck wrapper rather than the raw factory, so every read of this field
       * goes through the cache.
       */
      private Provider postsContainerInteractorProvider;
      private Provider postsContainerStateReducerProvider;
      private Provider getUnreadDiscussionsCountInteractorProvider;
      private Provider coroutineScopesProvider;
      private Provider postsContainerViewModelProvider;
      private final PostsFeedComponentImpl postsFeedComponentImpl = this;

      /**
       * Order matters. Java passes each provider field's current value to create(), so a provider
       * must be assigned before any factory that consumes it; moving a consumer above its inputs
       * would hand it null. The adapter constructors only store the dependencies object and call
       * none of its getters.
       */
      private void initialize(PostsFeedModule module, FeedPostDependencies dependencies) {
         this.adsDelegatesProviderProvider = new AdsDelegatesProviderProvider(dependencies);
         this.postsFeedNetworkSourceProvider = new PostsFeedNetworkSourceProvider(dependencies);
         this.mainSettingsDataSourceProvider = new MainSettingsDataSourceProvider(dependencies);
         this.userSettingsDataSourceProvider = new UserSettingsDataSourceProvider(dependencies);
         // The feed repository draws on the posts network source and both settings sources; the
         // container repository later reuses mainSettingsDataSourceProvider.
         this.postsFeedRepositoryProvider = PostsRepositoryFactory.create(
            module, this.postsFeedNetworkSourceProvider, this.mainSettingsDataSourceProvider, this.userSettingsDataSourceProvider
         );
         this.adsRepositoryProvider = new AdsRepositoryProvider(dependencies);
         this.savedSportsLocalSourceProvider = new SavedSportsLocalSourceProvider(dependencies);
         // The feed interactor takes the repository, ads and saved sports providers in that
         // argument order, and the container interactor also takes savedSportsLocalSourceProvider.
         this.postsFeedInteractorProvider = PostsFeedInteractorFactory.create(
            module, this.postsFeedRepositoryProvider, this.adsRepositoryProvider, this.savedSportsLocalSourceProvider
         );
         this.commentCountNotificatorProvider = new CommentCountNotificatorProvider(dependencies);
         this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
         this.postsFeedMapperProvider = BestPostsUIMapperFactory.create(module, this.resourceManagerProvider);
         this.postsFeedUIMapperProvider = PostsFeedMapperFactory.create(module, this.resourceManagerProvider);
         // The reducer receives the BestPostsUIMapperFactory provider first and the
         // PostsFeedMapperFactory provider second, matching the factory's parameter order.
         this.postsFeedStateReducerProvider = PostsScreenStateReducerFactory.create(module, this.postsFeedMapperProvider, this.postsFeedUIMapperProvider);
         this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
         // Both view models take this one analytics provider, but it is not wrapped in
         // DoubleCheck, so sharing the provider does not by itself mean sharing an instance.
         this.postsFeedAnalyticsInteractorProvider = AnalyticsInteractorFactory.create(module, this.analyticsTrackerProvider);
         this.complaintsInteractorProvider = new ComplaintsInteractorProvider(dependencies);
         this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(dependencies);
         this.appNavigatorProvider = new AppNavigatorProvider(dependencies);
         this.eventMediatorProvider = new EventMediatorProvider(dependencies);
         this.voteInteractorProvider = new VoteInteractorProvider(dependencies);
         this.checkShouldShowTopBarSubscriptionButtonInteractorProvider = new CheckShouldShowTopBarSubscriptionButtonInteractorProvider(dependencies);
         this.addReactionsToContentInteractorProvider = new AddReactionsToContentInteractorProvider(dependencies);
         this.temporaryBanUserInteractorProvider = new TemporaryBanUserInteractorProvider(dependencies);
         this.permanentlyBanUserInteractorProvider = new PermanentlyBanUserInteractorProvider(dependencies);
         this.deleteUserPostInteractorProvider = new DeleteUserPostInteractorProvider(dependencies);
         this.getCurrentUserInfoInteractorProvider = new GetCurrentUserInfoInteractorProvider(dependencies);
         this.authorizedStatusInteractorProvider = new AuthorizedStatusInteractorProvider(dependencies);
         // Wrapping this provider in DoubleCheck.lazy inside injectPostsFeedFragment means at most
         // one get() on it per injected fragment.
         this.postsFeedViewModelProvider = PostsFeedViewModelFactory.create(
            this.postsFeedInteractorProvider,
            this.commentCountNotificatorProvider,
            this.postsFeedStateReducerProvider,
            this.postsFeedAnalyticsInteractorProvider,
            this.userSettingsDataSourceProvider,
            this.complaintsInteractorProvider,
            this.coroutineDispatchersProvider,
            this.appNavigatorProvider,
            this.eventMediatorProvider,
            this.voteInteractorProvider,
            this.checkShouldShowTopBarSubscriptionButtonInteractorProvider,
            this.addReactionsToContentInteractorProvider,
            this.temporaryBanUserInteractorProvider,
            this.permanentlyBanUserInteractorProvider,
            this.deleteUserPostInteractorProvider,
            this.getCurrentUserInfoInteractorProvider,
            this.authorizedStatusInteractorProvider
         );
         this.screensCounterProvider = new ScreensCounterProvider(dependencies);
         this.sportsNetworkSourceProvider = new SportsNetworkSourceProvider(dependencies);
         // The container repository uses the sports network source, not the posts feed network
         // source, together with the main settings source it shares with the feed repository.
         this.postsContainerRepositoryProvider = FeedRepositoryFactory.create(module, this.sportsNetworkSourceProvider, this.mainSettingsDataSourceProvider);
         // DoubleCheck.provider builds the interactor at most once, even when first calls happen
         // concurrently, and then hands that same instance to every consumer of this provider in
         // this component.
         this.postsContainerInteractorProvider = DoubleCheck.provider(
            PostsContainerInteractorFactory.create(module, this.postsContainerRepositoryProvider, this.savedSportsLocalSourceProvider, this.coroutineDispatchersProvider)
         );
         // The container state reducer factory needs only the module and takes no providers.
         this.postsContainerStateReducerProvider = ContainerPresenterFactory.create(module);
         this.getUnreadDiscussionsCountInteractorProvider = new GetUnreadDiscussionsCountInteractorProvider(dependencies);
         this.coroutineScopesProvider = new CoroutineScopesProvider(dependencies);
         // The container view model reuses the feed's analytics, user settings, current-user,
         // subscription-button, event mediator and navigator providers, and it is the only
         // consumer of the coroutine scopes and unread discussions count providers.
         this.postsContainerViewModelProvider = PostsContainerViewModelFactory.create(
            this.postsContainerInteractorProvider,
            this.postsContainerStateReducerProvider,
            this.postsFeedAnalyticsInteractorProvider,
            this.getUnreadDiscussionsCountInteractorProvider,
            this.getCurrentUserInfoInteractorProvider,
            this.checkShouldShowTopBarSubscriptionButtonInteractorProvider,
            this.userSettingsDataSourceProvider,
            this.eventMediatorProvider,
            this.coroutineScopesProvider,
            this.appNavigatorProvider
         );
      }

      /**
       * Each call wraps the providers in fresh DoubleCheck.lazy instances, so each fragment's Lazy
       * resolves on its own and caches its own result.
       */
      private PostsContainerFragment injectPostsContainerFragment(PostsContainerFragment fragment) {
         PostsContainerFragmentInjector.injectScreensCounter(fragment, DoubleCheck.lazy(this.screensCounterProvider));
         // The view model Lazy is separate from the screens counter Lazy, and each resolves on its
         // own first get().
         PostsContainerFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.postsContainerViewModelProvider));
         return fragment;
      }

      /**
       * Injects the ads delegates, the view model and the screens counter lazily, so nothing is
       * fetched from FeedPostDependencies until the fragment calls get() on one of the Lazy
       * objects; the returned fragment is the same object passed in.
       */
      private PostsFeedFragment injectPostsFeedFragment(PostsFeedFragment fragment) {
         PostsFeedFragmentInjector.injectAdsDelegatesProvider(fragment, DoubleCheck.lazy(this.adsDelegatesProviderProvider));
         PostsFeedFragmentInjector.injectViewModel(fragment, DoubleCheck.lazy(this.postsFeedViewModelProvider));
         PostsFeedFragmentInjector.injectScreensCounter(fragment, DoubleCheck.lazy(this.screensCounterProvider));
         return fragment;
      }

      @Override
      public void injectContainer(PostsContainerFragment fragment) {
         // The return value is discarded, because injection works by mutating the fragment that
         // was passed in.
         injectPostsContainerFragment(fragment);
      }

      @Override
      public void injectFeed(PostsFeedFragment fragment) {
         injectPostsFeedFragment(fragment);
      }

      /**
       * Private, so instances come only from Builder.build(), which has already rejected a missing
       * dependencies object and supplied a module; initialize therefore never receives null for
       * either.
       */
      private PostsFeedComponentImpl(PostsFeedModule module, FeedPostDependencies dependencies) {
         initialize(module, dependencies);
      }

      /**
       * Every adapter below has the same shape: it stores the dependencies object at construction,
       * calls one of its getters in provide(), and get() forwards to provide().
       */
      private static final class AdsDelegatesProviderProvider implements Provider {
         private final FeedPostDependencies dependencies;

         AdsDelegatesProviderProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         /**
          * Calls dependencies.getAds() on every get(), so any reuse is up to
          * FeedPostDependencies.
          */
         public AdsDelegatesProvider provide() {
            // checkNotNullFromComponent throws NullPointerException when getAds() returns null, so
            // a missing ads dependency surfaces at the feed fragment's first Lazy.get(), not at
            // build time.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getAds());
         }

         @Override
         public Object get() {
            // The Provider is raw here, so get() is typed Object; the typed value is available
            // through provide().
            return provide();
         }
      }

      private static final class PostsFeedNetworkSourceProvider implements Provider {
         private final FeedPostDependencies dependencies;

         PostsFeedNetworkSourceProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public PostsFeedNetworkSource provide() {
            // getNetworkApi() supplies the posts feed network source, while the container's sports
            // source comes from getNetworkSource() instead.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkApi());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class MainSettingsDataSourceProvider implements Provider {
         private final FeedPostDependencies dependencies;

         MainSettingsDataSourceProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public MainSettingsDataSource provide() {
            // This one adapter instance feeds both the posts feed repository factory and the
            // container repository factory.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettings());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class UserSettingsDataSourceProvider implements Provider {
         private final FeedPostDependencies dependencies;

         UserSettingsDataSourceProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public UserSettingsDataSource provide() {
            // User settings reach three consumers through this adapter: the feed repository and
            // both view models.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getUserSettings());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class AdsRepositoryProvider implements Provider {
         private final FeedPostDependencies dependencies;

         AdsRepositoryProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public AdsRepository provide() {
            // The ads repository goes only to the posts feed interactor; the fragment's ads
            // delegates come from getAds() through a separate adapter.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsRepository());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class SavedSportsLocalSourceProvider implements Provider {
         private final FeedPostDependencies dependencies;

         SavedSportsLocalSourceProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public SavedSportsLocalSource provide() {
            // Shared by the feed interactor factory and the container interactor factory.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getSavedSports());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class CommentCountNotificatorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         CommentCountNotificatorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public CommentCountNotificator provide() {
            // The comment count notificator is passed only to the feed view model.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentCountNotificator());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class ResourceManagerProvider implements Provider {
         private final FeedPostDependencies dependencies;

         ResourceManagerProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public ResourceManager provide() {
            // Both mapper factories draw on this one resource manager adapter.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class AnalyticsTrackerProvider implements Provider {
         private final FeedPostDependencies dependencies;

         AnalyticsTrackerProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public AnalyticsTracker provide() {
            // getAnalytics() backs the single AnalyticsInteractorFactory provider that both view
            // models use.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getAnalytics());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class ComplaintsInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         ComplaintsInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public ComplaintsInteractor provide() {
            // The complaints interactor is passed only to the feed view model.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getComplaintsInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class CoroutineDispatchersProvider implements Provider {
         private final FeedPostDependencies dependencies;

         CoroutineDispatchersProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public CoroutineDispatchers provide() {
            // The dispatchers are shared by the feed view model and the container interactor
            // factory.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineDispatchers());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class AppNavigatorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         AppNavigatorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public AppNavigator provide() {
            // Navigation comes from getNavigation(), and both view models receive this same
            // adapter.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getNavigation());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class EventMediatorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         EventMediatorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public EventMediator provide() {
            // Both view models receive the event mediator through this adapter.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class VoteInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         VoteInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public VoteInteractor provide() {
            // The vote interactor is passed only to the feed view model.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getVoteInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class CheckShouldShowTopBarSubscriptionButtonInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         CheckShouldShowTopBarSubscriptionButtonInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public CheckShouldShowTopBarSubscriptionButtonInteractor provide() {
            // The subscription-button interactor is read from getSubscriptionsInteractor(), and
            // both view models take this adapter.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class AddReactionsToContentInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         AddReactionsToContentInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public AddReactionsToContentInteractor provide() {
            // The reactions interactor is passed only to the feed view model.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getAddReactionsToContentInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      /**
       * The temporary ban, permanent ban and delete-post interactors are each wired only into the
       * feed view model.
       */
      private static final class TemporaryBanUserInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         TemporaryBanUserInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public TemporaryBanUserInteractor provide() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getTemporaryBanUserInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class PermanentlyBanUserInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         PermanentlyBanUserInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public PermanentlyBanUserInteractor provide() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getPermanentlyBanUserInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class DeleteUserPostInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         DeleteUserPostInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public DeleteUserPostInteractor provide() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.getDeleteUserPostInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class GetCurrentUserInfoInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         GetCurrentUserInfoInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public GetCurrentUserInfoInteractor provide() {
            // Current user info comes from getUserInteractor() and is passed to both view models.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getUserInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class AuthorizedStatusInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         AuthorizedStatusInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public AuthorizedStatusInteractor provide() {
            // getAuthNotifications() supplies the authorized-status interactor, which only the
            // feed view model uses.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getAuthNotifications());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class ScreensCounterProvider implements Provider {
         private final FeedPostDependencies dependencies;

         ScreensCounterProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public ScreensCounter provide() {
            // The screens counter reaches fragments only through DoubleCheck.lazy, so this runs on
            // a fragment's first Lazy.get() and at most once per injected fragment.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class SportsNetworkSourceProvider implements Provider {
         private final FeedPostDependencies dependencies;

         SportsNetworkSourceProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public SportsNetworkSource provide() {
            // Feeds only the container repository; the posts feed uses
            // PostsFeedNetworkSourceProvider instead.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSource());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class GetUnreadDiscussionsCountInteractorProvider implements Provider {
         private final FeedPostDependencies dependencies;

         GetUnreadDiscussionsCountInteractorProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public GetUnreadDiscussionsCountInteractor provide() {
            // Only the container view model receives the unread discussions count interactor.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getUnreadDiscussionsCountInteractor());
         }

         @Override
         public Object get() {
            return provide();
         }
      }

      private static final class CoroutineScopesProvider implements Provider {
         private final FeedPostDependencies dependencies;

         CoroutineScopesProvider(FeedPostDependencies dependencies) {
            this.dependencies = dependencies;
         }

         public CoroutineScopes provide() {
            // Coroutine scopes go only to the container view model, while the feed view model
            // receives dispatchers instead.
            return Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineScopes());
         }

         @Override
         public Object get() {
            return provide();
         }
      }
   }
}
