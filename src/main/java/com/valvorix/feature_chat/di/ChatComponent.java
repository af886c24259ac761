/*
 * Assembles the chat feature's dependency graph and injects ChatFragment. A caller gets a builder
 * from newBuilder, supplies ChatDependencies and calls build, which creates ChatComponentImpl. Its
 * initialize method sets up one provider per external dependency, plus module-backed factories for
 * the message mapper, the screen state reducer, the chat tool and analytics. It then combines
 * seventeen of these into the view model factory provider. The inject method hands the fragment a
 * lazily created view model factory and a snackbar controller. All providers read from the single
 * ChatDependencies and ChatModule that the component holds.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsGlobal;
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor;
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment;
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragmentInjector;
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModelFactory_Factory;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ChatComponent {
    /**
     * Returns a new builder each time, so separate components never share builder state.
     */
    public static ChatComponentBuilder newBuilder() {
        return new ChatComponentBuilder();
    }

    /**
     * Collects the inputs for one component: dependencies is required, while chatModule falls back
     * to a default.
     */
    public static final class ChatComponentBuilder {
        private ChatModule chatModule;

        private ChatDependencies dependencies;

        /**
         * setDependencies must be called first, or build fails. The same builder can build again,
         * and later builds reuse the stored ChatModule and dependencies.
         */
        public ChatComponentBase build() {
            // No method of this builder assigns chatModule, so the first build always creates a
            // new ChatModule and stores it in the field, where later builds on the same builder
            // pick it up.
            if (chatModule == null) {
                chatModule = new ChatModule();
            }
            // Throws IllegalStateException when setDependencies was never called, before any
            // ChatComponentImpl is constructed.
            Preconditions.checkBuilderRequirement(dependencies, ChatDependencies.class);
            return new ChatComponentImpl(chatModule, dependencies);
        }

        /**
         * A null argument fails here with a NullPointerException from checkNotNull, rather than
         * later at build.
         */
        public ChatComponentBuilder setDependencies(ChatDependencies chatDependencies) {
            this.dependencies = Preconditions.checkNotNull(chatDependencies);
            return this;
        }

        /**
         * Private, so newBuilder is the only way to obtain a builder.
         */
        private ChatComponentBuilder() {
        }

    }

    /**
     * Concrete component. Its provider fields are assigned once, in initialize. After that, only
     * viewModelProvider and chatModule are read directly; the other providers are reached through
     * the factories that captured them.
     */
    private static final class ChatComponentImpl extends ChatComponentBase {
        private final ChatComponentImpl self = this;

        private final ChatModule chatModule;

        /**
         * These fields use the raw Provider type, so assigning the wrong wrapper to one of them
         * still compiles.
         */
        private Provider navigationApiProvider;

        private Provider eventMediatorProvider;

        private Provider appTypeHolderProvider;

        private Provider resourceManagerProvider;

        private Provider chatUseCaseProvider;

        private Provider chatMessagesUseCaseProvider;

        private Provider chatsMutationUseCaseProvider;

        private Provider chatsInteractorProvider;

        private Provider chatsListUseCaseProvider;

        private Provider chatUpdatesUseCaseProvider;

        private Provider userDomainProvider;

        private Provider adsGlobalProvider;

        private Provider adsFetchUseCaseProvider;

        private Provider complaintsInteractorProvider;

        private Provider temporaryBanUserInteractorProvider;

        private Provider permanentlyBanUserInteractorProvider;

        private Provider chatMessagesMapperProvider;

        private Provider chatStateProvider;

        private Provider chatToolProvider;

        private Provider analyticsApiProvider;

        private Provider chatAnalyticsProvider;

        private Provider viewModelProvider;

        /**
         * Stores chatModule before initialize runs, so injectChatFragment can pass the snackbar
         * provider the same module the other factories captured.
         */
        private ChatComponentImpl(ChatModule chatModule, ChatDependencies dependencies) {
            this.chatModule = chatModule;
            initialize(chatModule, dependencies);
        }

        /**
         * Assignment order matters here. Each create call copies the provider references it
         * receives, so a provider passed in before its field is set would be stored as null and
         * would fail only when get is called.
         */
        private void initialize(ChatModule chatModule, ChatDependencies dependencies) {
            // Each wrapper keeps the dependencies object and calls its getter on every get, so
            // nothing is fetched from ChatDependencies during initialize.
            navigationApiProvider = new NavigationApiProvider(dependencies);
            eventMediatorProvider = new EventMediatorProvider(dependencies);
            resourceManagerProvider = new ResourceManagerProvider(dependencies);
            appTypeHolderProvider = new AppTypeHolderProvider(dependencies);
            // Needs resourceManagerProvider and appTypeHolderProvider, which is why both are
            // assigned on the lines above.
            chatMessagesMapperProvider = ChatMessagesMapperFactory.create(chatModule, resourceManagerProvider, appTypeHolderProvider);
            // Depends on chatMessagesMapperProvider, so it must follow the mapper factory. Every
            // get on it calls the mapper factory again, since neither factory caches.
            chatStateProvider = ChatStateFactory.create(chatModule, chatMessagesMapperProvider, resourceManagerProvider);
            // These wrappers do not depend on one another, so their relative order is free; they
            // only need to come before the view model factory.
            chatUseCaseProvider = new ChatUseCaseProvider(dependencies);
            chatMessagesUseCaseProvider = new ChatMessagesUseCaseProvider(dependencies);
            chatsMutationUseCaseProvider = new ChatsMutationUseCaseProvider(dependencies);
            chatsInteractorProvider = new ChatsInteractorProvider(dependencies);
            chatsListUseCaseProvider = new ChatsListUseCaseProvider(dependencies);
            userDomainProvider = new UserDomainProvider(dependencies);
            chatUpdatesUseCaseProvider = new ChatUpdatesUseCaseProvider(dependencies);
            adsGlobalProvider = new AdsGlobalProvider(dependencies);
            adsFetchUseCaseProvider = new AdsFetchUseCaseProvider(dependencies);
            complaintsInteractorProvider = new ComplaintsInteractorProvider(dependencies);
            temporaryBanUserInteractorProvider = new TemporaryBanUserInteractorProvider(dependencies);
            permanentlyBanUserInteractorProvider = new PermanentlyBanUserInteractorProvider(dependencies);
            // Built from the module alone, with no provider inputs.
            chatToolProvider = ChatToolFactory.create(chatModule);
            analyticsApiProvider = new AnalyticsApiProvider(dependencies);
            // Must come after analyticsApiProvider, whose reference ChatAnalyticsFactory keeps.
            chatAnalyticsProvider = ChatAnalyticsFactory.create(chatModule, analyticsApiProvider);
            // Takes all 17 providers positionally. Their order has to match
            // ChatViewModelFactory_Factory.create exactly.
            viewModelProvider = ChatViewModelFactory_Factory.create(navigationApiProvider, eventMediatorProvider, chatStateProvider, chatUseCaseProvider, chatMessagesUseCaseProvider, chatsMutationUseCaseProvider, chatsInteractorProvider, chatsListUseCaseProvider, userDomainProvider, chatUpdatesUseCaseProvider, adsFetchUseCaseProvider, adsGlobalProvider, complaintsInteractorProvider, temporaryBanUserInteractorProvider, permanentlyBanUserInteractorProvider, chatToolProvider, chatAnalyticsProvider);
        }

        /**
         * DoubleCheck.lazy wraps viewModelProvider, so the view model factory is built on the
         * fragment's first get and then reused by that Lazy. Each injection makes a new Lazy, so
         * two fragments get separate instances.
         */
        private ChatFragment injectChatFragment(ChatFragment chatFragment) {
            ChatFragmentInjector.injectViewModel(chatFragment, dagger.internal.DoubleCheck.lazy(viewModelProvider));
            // Unlike the view model factory, the snackbar controller is created immediately, on
            // every injection.
            ChatFragmentInjector.injectComposeSnackbarUIController(chatFragment, ChatSnackbarModule.provideComposeSnackbarUIController(chatModule));
            return chatFragment;
        }

        @Override
        public void inject(ChatFragment fragment) {
            injectChatFragment(fragment);
        }

        /**
         * Each wrapper class below adapts one ChatDependencies getter to Provider; get calls the
         * getter again every time and caches nothing.
         */
        private static final class NavigationApiProvider implements Provider {
            private final ChatDependencies dependencies;

            NavigationApiProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AppNavigator provideNavigationApi() {
                // checkNotNullFromComponent throws NullPointerException if the dependencies
                // implementation returns null, so a missing binding shows up at the first get, not
                // at build.
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigationApi());
            }

            @Override
            public Object get() {
                return provideNavigationApi();
            }
        }

        /**
         * Same pattern: resolves the event mediator from dependencies on every get; it is the
         * second view model factory argument.
         */
        private static final class EventMediatorProvider implements Provider {
            private final ChatDependencies dependencies;

            EventMediatorProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public EventMediator provideEventMediator() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }

            @Override
            public Object get() {
                return provideEventMediator();
            }
        }

        /**
         * Read only by ChatMessagesMapperFactory, alongside the resource manager.
         */
        private static final class AppTypeHolderProvider implements Provider {
            private final ChatDependencies dependencies;

            AppTypeHolderProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AppTypeHolder provideAppTypeHolder() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            }

            @Override
            public Object get() {
                return provideAppTypeHolder();
            }
        }

        /**
         * Shared by the mapper factory and the state reducer factory, so one get on
         * chatStateProvider calls getResourceManager twice: once inside the mapper and once
         * directly.
         */
        private static final class ResourceManagerProvider implements Provider {
            private final ChatDependencies dependencies;

            ResourceManagerProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ResourceManager provideResourceManager() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            }

            @Override
            public Object get() {
                return provideResourceManager();
            }
        }

        /**
         * Passed to the view model factory in fourth position, after the state reducer provider.
         */
        private static final class ChatUseCaseProvider implements Provider {
            private final ChatDependencies dependencies;

            ChatUseCaseProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ChatUseCase provideChatUseCase() {
                return Preconditions.checkNotNullFromComponent(dependencies.getChatUseCase());
            }

            @Override
            public Object get() {
                return provideChatUseCase();
            }
        }

        /**
         * Fifth view model factory argument.
         */
        private static final class ChatMessagesUseCaseProvider implements Provider {
            private final ChatDependencies dependencies;

            ChatMessagesUseCaseProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ChatMessagesUseCase provideChatMessagesUseCase() {
                return Preconditions.checkNotNullFromComponent(dependencies.getChatMessagesUseCase());
            }

            @Override
            public Object get() {
                return provideChatMessagesUseCase();
            }
        }

        /**
         * Sixth view model factory argument; resolved on every get like the others.
         */
        private static final class ChatsMutationUseCaseProvider implements Provider {
            private final ChatDependencies dependencies;

            ChatsMutationUseCaseProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ChatsMutationUseCase provideChatsMutationUseCase() {
                return Preconditions.checkNotNullFromComponent(dependencies.getChatsMutationUseCase());
            }

            @Override
            public Object get() {
                return provideChatsMutationUseCase();
            }
        }

        /**
         * Seventh view model factory argument.
         */
        private static final class ChatsInteractorProvider implements Provider {
            private final ChatDependencies dependencies;

            ChatsInteractorProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ChatsInteractor provideChatsInteractor() {
                return Preconditions.checkNotNullFromComponent(dependencies.getChatsInteractor());
            }

            @Override
            public Object get() {
                return provideChatsInteractor();
            }
        }

        /**
         * Eighth view model factory argument.
         */
        private static final class ChatsListUseCaseProvider implements Provider {
            private final ChatDependencies dependencies;

            ChatsListUseCaseProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ChatsListUseCase provideChatsListUseCase() {
                return Preconditions.checkNotNullFromComponent(dependencies.getChatsListUseCase());
            }

            @Override
            public Object get() {
                return provideChatsListUseCase();
            }
        }

        /**
         * Wraps getUserDomain, which yields a GetCurrentUserInfoInteractor; it is the ninth view
         * model factory argument.
         */
        private static final class UserDomainProvider implements Provider {
            private final ChatDependencies dependencies;

            UserDomainProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public GetCurrentUserInfoInteractor provideUserDomain() {
                return Preconditions.checkNotNullFromComponent(dependencies.getUserDomain());
            }

            @Override
            public Object get() {
                return provideUserDomain();
            }
        }

        /**
         * Tenth view model factory argument.
         */
        private static final class ChatUpdatesUseCaseProvider implements Provider {
            private final ChatDependencies dependencies;

            ChatUpdatesUseCaseProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ChatUpdatesUseCase provideChatUpdatesUseCase() {
                return Preconditions.checkNotNullFromComponent(dependencies.getChatUpdatesUseCase());
            }

            @Override
            public Object get() {
                return provideChatUpdatesUseCase();
            }
        }

        /**
         * Passed twelfth, after the ads fetch use case, although it is assigned first in
         * initialize.
         */
        private static final class AdsGlobalProvider implements Provider {
            private final ChatDependencies dependencies;

            AdsGlobalProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AdsGlobal provideAdsGlobal() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsGlobal());
            }

            @Override
            public Object get() {
                return provideAdsGlobal();
            }
        }

        /**
         * Eleventh view model factory argument.
         */
        private static final class AdsFetchUseCaseProvider implements Provider {
            private final ChatDependencies dependencies;

            AdsFetchUseCaseProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AdsFetchUseCase provideAdsFetchUseCase() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAdsFetchUseCase());
            }

            @Override
            public Object get() {
                return provideAdsFetchUseCase();
            }
        }

        /**
         * Thirteenth view model factory argument.
         */
        private static final class ComplaintsInteractorProvider implements Provider {
            private final ChatDependencies dependencies;

            ComplaintsInteractorProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public ComplaintsInteractor provideComplaintsInteractor() {
                return Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor());
            }

            @Override
            public Object get() {
                return provideComplaintsInteractor();
            }
        }

        /**
         * Fourteenth view model factory argument.
         */
        private static final class TemporaryBanUserInteractorProvider implements Provider {
            private final ChatDependencies dependencies;

            TemporaryBanUserInteractorProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public TemporaryBanUserInteractor provideTemporaryBanUserInteractor() {
                return Preconditions.checkNotNullFromComponent(dependencies.getTemporaryBanUserInteractor());
            }

            @Override
            public Object get() {
                return provideTemporaryBanUserInteractor();
            }
        }

        /**
         * Fifteenth view model factory argument, just before the chat tool and analytics.
         */
        private static final class PermanentlyBanUserInteractorProvider implements Provider {
            private final ChatDependencies dependencies;

            PermanentlyBanUserInteractorProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public PermanentlyBanUserInteractor providePermanentlyBanUserInteractor() {
                return Preconditions.checkNotNullFromComponent(dependencies.getPermanentlyBanUserInteractor());
            }

            @Override
            public Object get() {
                return providePermanentlyBanUserInteractor();
            }
        }

        /**
         * Not passed to the view model factory directly: only ChatAnalyticsFactory consumes it,
         * turning the tracker into the ChatAnalytics that becomes the seventeenth argument.
         */
        private static final class AnalyticsApiProvider implements Provider {
            private final ChatDependencies dependencies;

            AnalyticsApiProvider(ChatDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public AnalyticsTracker provideAnalyticsApi() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsApi());
            }

            @Override
            public Object get() {
                return provideAnalyticsApi();
            }
        }
    }

}
