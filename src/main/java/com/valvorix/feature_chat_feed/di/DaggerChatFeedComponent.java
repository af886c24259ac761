/*
 * Wires the chat feed screen. A builder takes the host's ChatFeedDependencies, and the resulting
 * component turns each dependency getter into a provider. It then chains the module-backed
 * factories (resources to UI mapper to feed state, and tracker to analytics) and feeds twelve
 * providers into the view model factory. Injecting a fragment hands it a lazy handle to that
 * factory, so the view model is built only when the fragment first asks for it. No provider is
 * scoped: every resolution calls the host again, and the module factories build new objects each
 * time.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.chats.domen.ChatLoader;
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment;
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment_MembersInjector;
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModel_Factory;
import dagger.internal.Preconditions;

public abstract class DaggerChatFeedComponent {

	/**
	 * Entry point; setDependencies must be called before build().
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {

		private ChatFeedModule chatFeedModule;
		private ChatFeedDependencies dependencies;

		private Builder() {
		}

		/**
		 * Fills in a default module when none was set. It then throws IllegalStateException if
		 * setDependencies was never called, so a component cannot exist without its dependencies.
		 */
		public ChatFeedComponent build() {
			if (chatFeedModule == null) {
				chatFeedModule = new ChatFeedModule();
			}
			Preconditions.checkBuilderRequirement(dependencies, ChatFeedDependencies.class);
			return new ChatFeedComponentImpl(chatFeedModule, dependencies);
		}

		/**
		 * Rejects null at once with NullPointerException rather than at build time; a later call
		 * replaces the earlier value.
		 */
		public Builder setDependencies(ChatFeedDependencies dependencies) {
			this.dependencies = (ChatFeedDependencies) Preconditions.checkNotNull(dependencies);
			return this;
		}
	}

	/**
	 * Holds only providers; the module and dependencies are captured inside them during
	 * construction rather than kept as fields.
	 */
	private static final class ChatFeedComponentImpl extends ChatFeedComponent {

		private final ChatFeedComponentImpl self = this;

		/**
		 * Assigned once in initialize and only read afterwards. None of them caches, so each get()
		 * yields whatever the host or module returns at that moment.
		 */
		private javax.inject.Provider provideNavigatorProvider;
		private javax.inject.Provider provideEventMediatorProvider;
		private javax.inject.Provider provideScreensCounterProvider;
		private javax.inject.Provider provideChatsRepositoryProvider;
		private javax.inject.Provider provideChatsDomainProvider;
		private javax.inject.Provider provideResourceManagerProvider;
		private javax.inject.Provider provideUIMapperProvider;
		private javax.inject.Provider provideFeedStateProvider;
		private javax.inject.Provider provideSubscriptionsProvider;
		private javax.inject.Provider provideAppTypeHolderProvider;
		private javax.inject.Provider provideUserDomainProvider;
		private javax.inject.Provider provideDiscussionsProvider;
		private javax.inject.Provider provideAnalyticsProvider;
		private javax.inject.Provider provideAnalyticsDomainProvider;
		private javax.inject.Provider provideAdsDomainProvider;
		private javax.inject.Provider chatFeedViewModelProvider;

		/**
		 * Order matters because each factory's create stores the provider it is given. Every
		 * provider field must therefore be assigned before a factory that consumes it, for example
		 * resource manager before UI mapper before feed state. Swapping two lines would store null
		 * and fail only when the view model is first built.
		 */
		private void initialize(final ChatFeedModule chatFeedModuleParam, final ChatFeedDependencies chatFeedDependenciesParam) {
			this.provideNavigatorProvider = new NavigatorProvider(chatFeedDependenciesParam);
			this.provideEventMediatorProvider = new EventMediatorProvider(chatFeedDependenciesParam);
			this.provideScreensCounterProvider = new ScreensCounterProvider(chatFeedDependenciesParam);
			this.provideResourceManagerProvider = new ResourceManagerProvider(chatFeedDependenciesParam);
			// The UI mapper reads the resource manager provider, and the feed state on the next
			// line reads this mapper provider.
			this.provideUIMapperProvider = ChatFeedUIMapperFactory.create(chatFeedModuleParam, this.provideResourceManagerProvider);
			this.provideFeedStateProvider = ChatFeedStateFactory.create(chatFeedModuleParam, this.provideUIMapperProvider);
			this.provideChatsRepositoryProvider = new ChatsRepositoryProvider(chatFeedDependenciesParam);
			this.provideChatsDomainProvider = new ChatsDomainProvider(chatFeedDependenciesParam);
			this.provideSubscriptionsProvider = new SubscriptionsProvider(chatFeedDependenciesParam);
			this.provideAppTypeHolderProvider = new AppTypeHolderProvider(chatFeedDependenciesParam);
			// The raw tracker is consumed only here; the view model gets the analytics object
			// built from it.
			this.provideAnalyticsProvider = new AnalyticsProvider(chatFeedDependenciesParam);
			this.provideAnalyticsDomainProvider =
					ChatAnalyticsDomainFactory.create(chatFeedModuleParam, this.provideAnalyticsProvider);
			this.provideUserDomainProvider = new UserDomainProvider(chatFeedDependenciesParam);
			this.provideDiscussionsProvider = new DiscussionsProvider(chatFeedDependenciesParam);
			this.provideAdsDomainProvider = new AdsDomainProvider(chatFeedDependenciesParam);
			// The providers are raw types, so the compiler cannot catch a swapped position; keep
			// the order matching the view model factory's create parameters.
			this.chatFeedViewModelProvider =
					ChatFeedViewModel_Factory.create(this.provideNavigatorProvider, this.provideEventMediatorProvider,
							this.provideScreensCounterProvider, this.provideFeedStateProvider, this.provideChatsRepositoryProvider,
							this.provideChatsDomainProvider, this.provideSubscriptionsProvider, this.provideAppTypeHolderProvider,
							this.provideAnalyticsDomainProvider, this.provideUserDomainProvider, this.provideDiscussionsProvider,
							this.provideAdsDomainProvider);
		}

		@Override
		public void inject(final ChatFeedFragment chatFeedFragment) {
			this.injectChatFeedFragment(chatFeedFragment);
		}

		private ChatFeedFragment injectChatFeedFragment(final ChatFeedFragment chatFeedFragment) {
			// DoubleCheck.lazy defers creating the view model until the fragment first calls
			// get(). It then returns the same instance on later calls to that handle, using
			// thread-safe double-checked locking.
			ChatFeedFragment_MembersInjector.injectViewModel(chatFeedFragment, dagger.internal.DoubleCheck.lazy(this.chatFeedViewModelProvider));
			return chatFeedFragment;
		}

		/**
		 * All wiring happens in initialize during construction, so a built component is ready to
		 * inject immediately.
		 */
		private ChatFeedComponentImpl(final ChatFeedModule chatFeedModuleParam,
				final ChatFeedDependencies chatFeedDependenciesParam) {
			this.initialize(chatFeedModuleParam, chatFeedDependenciesParam);
		}

		/**
		 * Each nested provider follows one pattern: it keeps the dependencies reference, calls one
		 * getter on every get(), and turns a null result into NullPointerException. A host that
		 * returns null therefore fails where the value is resolved, not later.
		 */
		private static final class NavigatorProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			NavigatorProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			/**
			 * Called each time the view model factory resolves its navigator, so the host decides
			 * whether the same navigator comes back.
			 */
			@Override
			public AppNavigator get() {
				return (AppNavigator) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getNavigator());
			}
		}

		private static final class EventMediatorProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			EventMediatorProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public EventMediator get() {
				return (EventMediator) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getEventMediator());
			}
		}

		private static final class ScreensCounterProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			ScreensCounterProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public ScreensCounter get() {
				return (ScreensCounter) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getScreensCounter());
			}
		}

		/**
		 * Returns the host's ChatLoader, which reaches the view model factory as its fifth
		 * argument.
		 */
		private static final class ChatsRepositoryProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			ChatsRepositoryProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public ChatLoader get() {
				return (ChatLoader) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getChatsRepository());
			}
		}

		private static final class ChatsDomainProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			ChatsDomainProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public ChatsInteractor get() {
				return (ChatsInteractor) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getChatsDomain());
			}
		}

		/**
		 * Consumed only by the UI mapper factory, never passed straight to the view model.
		 */
		private static final class ResourceManagerProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			ResourceManagerProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public ResourceManager get() {
				return (ResourceManager) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getResourceManager());
			}
		}

		private static final class SubscriptionsProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			SubscriptionsProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
				return (CheckShouldShowTopBarSubscriptionButtonInteractor) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getSubscriptions());
			}
		}

		private static final class AppTypeHolderProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			AppTypeHolderProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public AppTypeHolder get() {
				return (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getAppTypeHolder());
			}
		}

		/**
		 * Consumed only by the analytics domain factory.
		 */
		private static final class AnalyticsProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			AnalyticsProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public AnalyticsTracker get() {
				return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getAnalytics());
			}
		}

		private static final class UserDomainProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			UserDomainProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public GetCurrentUserIdInteractor get() {
				return (GetCurrentUserIdInteractor) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getUserDomain());
			}
		}

		private static final class DiscussionsProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			DiscussionsProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public GetUnreadDiscussionsCountInteractor get() {
				return (GetUnreadDiscussionsCountInteractor) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getDiscussions());
			}
		}

		/**
		 * Supplies the last argument of the view model factory, after the discussions provider.
		 */
		private static final class AdsDomainProvider implements javax.inject.Provider {

			private final ChatFeedDependencies chatFeedDependencies;

			AdsDomainProvider(final ChatFeedDependencies chatFeedDependencies) {
				this.chatFeedDependencies = chatFeedDependencies;
			}

			@Override
			public GetHeaderBannerAdInteractor get() {
				return (GetHeaderBannerAdInteractor) Preconditions.checkNotNullFromComponent(this.chatFeedDependencies.getAdsDomain());
			}
		}
	}
}
