package com.valvorix.core.core_ads.di;

/**
 * Entry point of the ads graph. Callers get a CoreAdsComponentHolder through builder(), never this
 * class directly.
 */
public abstract class CoreAdsComponent {
    public static com.valvorix.core.core_ads.di.CoreAdsComponent.Builder builder() {
        return new com.valvorix.core.core_ads.di.CoreAdsComponent.Builder();
    }

    public static final class Builder {
        private CoreAdsModule module;

        private com.valvorix.core.core_ads.di.AdsDependencies dependencies;

        /**
         * Required before build. The last value set is the one used.
         */
        public com.valvorix.core.core_ads.di.CoreAdsComponent.Builder setDependencies(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
            this.dependencies = (com.valvorix.core.core_ads.di.AdsDependencies) dagger.internal.Preconditions.b(dependencies);
            return this;
        }

        /**
         * No method assigns module, so build always creates a fresh CoreAdsModule. Each call
         * returns a new component with its own set of providers.
         */
        public com.valvorix.core.core_ads.di.CoreAdsComponentHolder build() {
            if (module == null) {
                this.module = new CoreAdsModule();
            }
            // Throws IllegalStateException when setDependencies was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, com.valvorix.core.core_ads.di.AdsDependencies.class);
            return new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl(module, dependencies);
        }

        private Builder() {
        }
    }

    private static final class CoreAdsComponentImpl extends com.valvorix.core.core_ads.di.CoreAdsComponentHolder {
        private final CoreAdsModule coreAdsModule;

        private final com.valvorix.core.core_ads.di.AdsDependencies adsDependencies;

        private final com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl coreAdsComponentImpl = this;

        /**
         * Every provider field is assigned only in initialize, which runs from the constructor.
         */
        private javax.inject.Provider contextProvider;

        private javax.inject.Provider dispatcherProvider;

        private javax.inject.Provider remoteSettingsProvider;

        private javax.inject.Provider networkSettingsProvider;

        private javax.inject.Provider eventMediatorProvider;

        private javax.inject.Provider subscriptionsProvider;

        private javax.inject.Provider adsRepositoryProvider;

        private javax.inject.Provider adsPresenterProvider;

        private javax.inject.Provider adsRepositoryFactoryProvider;

        private javax.inject.Provider adsManagerProvider;

        private javax.inject.Provider adsModuleProvider;

        private javax.inject.Provider adsInteractorProvider;

        private javax.inject.Provider adsControlProvider;

        private javax.inject.Provider adsStateProvider;

        private javax.inject.Provider adsEventsProvider;

        private javax.inject.Provider adsSettingsProvider;

        private javax.inject.Provider adsControlBridgeProvider;

        /**
         * Order matters here. Each factory captures the current value of the provider fields
         * passed to it. Building a consumer before its input would capture null, so the input
         * field must be assigned first.
         */
        private void initialize(final CoreAdsModule coreAdsModule, final com.valvorix.core.core_ads.di.AdsDependencies adsDependencies) {
            this.contextProvider = new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl.ContextProvider(adsDependencies);
            this.dispatcherProvider = new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl.DispatcherProvider(adsDependencies);
            this.remoteSettingsProvider = new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl.RemoteSettingsProvider(adsDependencies);
            this.networkSettingsProvider = new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl.NetworkSettingsProvider(adsDependencies);
            this.eventMediatorProvider = new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl.EventMediatorProvider(adsDependencies);
            this.subscriptionsProvider = new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl.SubscriptionsProvider(adsDependencies);
            // This repository provider is built from AdsDelegateFactory. The manager, interactor,
            // events and control-bridge providers all receive it, so it must stay above them.
            this.adsRepositoryProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdsDelegateFactory.create(coreAdsModule, contextProvider, dispatcherProvider, remoteSettingsProvider, networkSettingsProvider, eventMediatorProvider, subscriptionsProvider));
            this.adsPresenterProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdsDelegatesFactory.create(coreAdsModule));
            this.adsRepositoryFactoryProvider = dagger.internal.b.b(AdsRepositoryFactory.create(coreAdsModule));
            this.adsManagerProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdsManagerFactory.create(coreAdsModule, contextProvider, adsRepositoryProvider, dispatcherProvider));
            // Unlike most neighbours, this factory is not passed through dagger.internal.b.b, and
            // neither are the state and settings factories. They are handed on as they are.
            this.adsModuleProvider = com.valvorix.core.core_ads.di.AdsModuleFactory.create(coreAdsModule);
            this.adsInteractorProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdsInteractorFactory.create(coreAdsModule, contextProvider, adsRepositoryProvider, adsModuleProvider, dispatcherProvider));
            this.adsControlProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdWebViewControllerFactory.create(coreAdsModule));
            this.adsStateProvider = com.valvorix.core.core_ads.di.AdsStateFactory.create(coreAdsModule);
            this.adsEventsProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdsEventsFactory.create(coreAdsModule, contextProvider, adsRepositoryProvider, adsStateProvider, dispatcherProvider));
            this.adsSettingsProvider = com.valvorix.core.core_ads.di.AdsSettingsFactory.create(coreAdsModule);
            this.adsControlBridgeProvider = dagger.internal.b.b(com.valvorix.core.core_ads.di.AdsControlBridgeFactory.create(coreAdsModule, contextProvider, adsRepositoryProvider, adsSettingsProvider, dispatcherProvider));
        }

        @Override
        public com.valvorix.core.core_ads.presentation.control.AdsControl getAdsControl() {
            // No provider field is held for this value, so the component keeps nothing between
            // calls.
            return AdsControlFactory.provideAdsControl(coreAdsModule);
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsInteractor getAdsInteractor() {
            return (com.valvorix.core.core_ads.domain.AdsInteractor) adsInteractorProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsConfigInteractor getAdsDomain() {
            // Context and remote settings are read straight from adsDependencies instead of
            // through the provider fields. Only the repository comes from the shared
            // adsRepositoryProvider.
            return AdsDomainFactory.provideAdsDomain(coreAdsModule, (android.content.Context) dagger.internal.Preconditions.d(adsDependencies.getContext()), (com.valvorix.core.core_ads.domain.AdsRepository) adsRepositoryProvider.get(), (com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository) dagger.internal.Preconditions.d(adsDependencies.getRemoteSettings()), AdsDomainSettingsFactory.provideAdsDomainSettings(coreAdsModule));
        }

        @Override
        public com.valvorix.core.core_ads.presentation.control.AdsControlPresenter getControlPresenter() {
            return (com.valvorix.core.core_ads.presentation.control.AdsControlPresenter) adsControlProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsEvents getAdsEvents() {
            return (com.valvorix.core.core_ads.domain.AdsEvents) adsEventsProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsManager getAdsManager() {
            return (com.valvorix.core.core_ads.domain.AdsManager) adsManagerProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.presentation.control.AdsControlHolder getAdsControlHolder() {
            // The app type holder is read from adsDependencies on every call. No provider field
            // exists for it.
            return AdsControlHolderFactory.provideAdsControlHolder(coreAdsModule, (com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder) dagger.internal.Preconditions.d(adsDependencies.getAppTypeHolder()));
        }

        @Override
        public com.valvorix.core.core_ads.presentation.AdsDelegatesProvider getAdsPresenter() {
            return (com.valvorix.core.core_ads.presentation.AdsDelegatesProvider) adsPresenterProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsStore getAdsRepository() {
            // Returns the AdsStore. getAdsRepositoryImpl returns the AdsRepository, and the two
            // names are easy to swap.
            return (com.valvorix.core.core_ads.domain.AdsStore) adsRepositoryFactoryProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.presentation.control.AdsCacheControl getAdsControlFactory() {
            return AdsCacheControlFactory.provideAdsCacheControl(coreAdsModule);
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsRepository getAdsRepositoryImpl() {
            return (com.valvorix.core.core_ads.domain.AdsRepository) adsRepositoryProvider.get();
        }

        @Override
        public com.valvorix.core.core_ads.domain.AdsRepositoryBridge getAdsRepositoryBridge() {
            // The subscriptions passed here come from the module, not from the
            // SubscriptionsInteractor held in adsDependencies.
            return AdsRepositoryBridgeFactory.provideAdsRepositoryBridge(coreAdsModule, (android.content.Context) dagger.internal.Preconditions.d(adsDependencies.getContext()), (com.valvorix.core.core_ads.domain.AdsRepository) adsRepositoryProvider.get(), AdsSubscriptionsFactory.provideAdsSubscriptions(coreAdsModule), (com.valvorix.common.common_utils.coroutines.AppDispatchers) dagger.internal.Preconditions.d(adsDependencies.getDispatchers()));
        }

        /**
         * Both fields are set before initialize, because the getters rely on them as well as on
         * the providers.
         */
        private CoreAdsComponentImpl(CoreAdsModule coreAdsModule, com.valvorix.core.core_ads.di.AdsDependencies adsDependencies) {
            this.coreAdsModule = coreAdsModule;
            this.adsDependencies = adsDependencies;
            initialize(coreAdsModule, adsDependencies);
        }

        /**
         * This and the five providers below hold no value. Every get() asks adsDependencies again.
         */
        private static final class ContextProvider implements javax.inject.Provider {
            private final com.valvorix.core.core_ads.di.AdsDependencies dependencies;

            ContextProvider(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public android.content.Context get() {
                return (android.content.Context) dagger.internal.Preconditions.d(dependencies.getContext());
            }
        }

        private static final class DispatcherProvider implements javax.inject.Provider {
            private final com.valvorix.core.core_ads.di.AdsDependencies dependencies;

            DispatcherProvider(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.common.common_utils.coroutines.AppDispatchers get() {
                return (com.valvorix.common.common_utils.coroutines.AppDispatchers) dagger.internal.Preconditions.d(dependencies.getDispatchers());
            }
        }

        private static final class RemoteSettingsProvider implements javax.inject.Provider {
            private final com.valvorix.core.core_ads.di.AdsDependencies dependencies;

            RemoteSettingsProvider(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository get() {
                return (com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository) dagger.internal.Preconditions.d(dependencies.getRemoteSettings());
            }
        }

        private static final class NetworkSettingsProvider implements javax.inject.Provider {
            private final com.valvorix.core.core_ads.di.AdsDependencies dependencies;

            NetworkSettingsProvider(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.core.core_settings.data.network_settings.NetworkSettingsRepository get() {
                return (com.valvorix.core.core_settings.data.network_settings.NetworkSettingsRepository) dagger.internal.Preconditions.d(dependencies.getNetworkSettings());
            }
        }

        private static final class EventMediatorProvider implements javax.inject.Provider {
            private final com.valvorix.core.core_ads.di.AdsDependencies dependencies;

            EventMediatorProvider(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.common.common_utils.event_mediator.EventMediator get() {
                return (com.valvorix.common.common_utils.event_mediator.EventMediator) dagger.internal.Preconditions.d(dependencies.getEventMediator());
            }
        }

        private static final class SubscriptionsProvider implements javax.inject.Provider {
            private final com.valvorix.core.core_ads.di.AdsDependencies dependencies;

            SubscriptionsProvider(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor get() {
                return (com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor) dagger.internal.Preconditions.d(dependencies.getSubscriptions());
            }
        }
    }
}
