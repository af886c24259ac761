/*
 * Wires the ads module into a Dagger component. A Builder takes an AdsDependencies object,
 * supplies a default CoreAdsModule and builds CoreAdsComponentImpl, which is returned as a
 * CoreAdsComponentHolder. The implementation turns each dependency getter into a provider. It then
 * wraps every module binding in DoubleCheck, so the repository, the AppOpenSource, four widget
 * sources with their mappers, the controller, the delegates provider and four controls are each
 * created once, on first request. Three sources take context, repository, mapper and dispatchers,
 * while the chat comment source takes remote settings instead of dispatchers. Each holder getter
 * reads one cached provider.
 */
package com.valvorix.core.core_ads.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource;
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource;
import com.valvorix.core.core_ads.domain.AdChatCommentSource;
import com.valvorix.core.core_ads.domain.AdTeaserSource;
import com.valvorix.core.core_ads.domain.AdsController;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.domain.AppOpenSource;
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper;
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper;
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper;
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CoreAdsComponent {
    /**
     * Call setDependencies before build(), since build() rejects a missing AdsDependencies.
     */
    public static com.valvorix.core.core_ads.di.CoreAdsComponent.Builder builder() {
        return new com.valvorix.core.core_ads.di.CoreAdsComponent.Builder();
    }

    public static final class Builder {
        /**
         * build() fills in a new CoreAdsModule when this is null, so the component never runs with
         * a null module.
         */
        private CoreAdsModule module;

        private com.valvorix.core.core_ads.di.AdsDependencies dependencies;

        public com.valvorix.core.core_ads.di.CoreAdsComponent.Builder setDependencies(com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
            // The check runs at call time, so passing null throws a NullPointerException here
            // rather than in build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public com.valvorix.core.core_ads.di.CoreAdsComponentHolder build() {
            if (module == null) {
                this.module = new CoreAdsModule();
            }
            // Throws an IllegalStateException naming AdsDependencies when setDependencies was
            // never called, since the dependencies have no default to fall back on.
            Preconditions.checkBuilderRequirement(dependencies, com.valvorix.core.core_ads.di.AdsDependencies.class);
            // Each build() call creates a new component, so the DoubleCheck caches below are per
            // component: two builds give two separate repositories.
            return new com.valvorix.core.core_ads.di.CoreAdsComponent.CoreAdsComponentImpl(module, dependencies);
        }

        private Builder() {
        }
    }

    /**
     * Holds one provider per binding. All are assigned in initialize() during construction and
     * never reassigned.
     */
    private static final class CoreAdsComponentImpl extends com.valvorix.core.core_ads.di.CoreAdsComponentHolder {
        /**
         * Every binding of the module is scoped, so each provider below is a DoubleCheck that builds
         * its value once. The dependency providers hold no value: every get() asks the dependencies
         * again.
         */
        private Provider<Context> contextProvider;

        private Provider<CoroutineDispatchers> dispatcherProvider;

        private Provider<RemoteConfigSource> remoteSettingsProvider;

        private Provider<NetworkSettingsLocalSource> networkSettingsProvider;

        private Provider<EventMediator> eventMediatorProvider;

        private Provider<HasUserActivePremiumInteractor> subscriptionsProvider;

        private Provider<AppTypeHolder> appTypeHolderProvider;

        private Provider<AdsRepository> adsRepositoryProvider;

        private Provider<AppOpenSource> appOpenSourceProvider;

        private Provider<AdsBettingOddsWidgetMapper> bettingOddsWidgetMapperProvider;

        private Provider<AdBettingOddsWidgetSource> bettingOddsWidgetSourceProvider;

        private Provider<AdsBookmakerWidgetMapper> bookmakerWidgetMapperProvider;

        private Provider<AdBookmakerWidgetSource> bookmakerWidgetSourceProvider;

        private Provider<AdsChatCommentMapper> chatCommentMapperProvider;

        private Provider<AdChatCommentSource> chatCommentSourceProvider;

        private Provider<AdsTeaserMapper> teaserMapperProvider;

        private Provider<AdTeaserSource> teaserSourceProvider;

        private Provider<AdsController> adsControllerProvider;

        private Provider<AdsDelegatesProvider> adsDelegateProvider;

        private Provider<AdsControl> adsControlProvider;

        private Provider<AdsCacheControl> adsScreenControlProvider;

        private Provider<AdsPresenterControl> adsPresenterControlProvider;

        private Provider<AdWebViewController> adsVisibilityControlProvider;

        private CoreAdsComponentImpl(CoreAdsModule coreAdsModule, com.valvorix.core.core_ads.di.AdsDependencies adsDependencies) {
            // Sets up every provider, but creates nothing yet: the module methods run only when a
            // getter is first called.
            initialize(coreAdsModule, adsDependencies);
        }

        /**
         * Order matters here: a provider must be assigned before anything that takes it.
         */
        private void initialize(final CoreAdsModule module, final com.valvorix.core.core_ads.di.AdsDependencies dependencies) {
            // checkNotNullFromComponent throws a NullPointerException when a dependency getter
            // returns null. The check runs each time the provider is read, so a null shows up on
            // first use, not in build().
            this.contextProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getContext());
            this.dispatcherProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getDispatchers());
            this.remoteSettingsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettings());
            this.networkSettingsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettings());
            this.eventMediatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            this.subscriptionsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptions());
            this.appTypeHolderProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            // Every ad source receives this one repository, so they share its state.
            this.adsRepositoryProvider = DoubleCheck.provider((Provider<AdsRepository>) () -> Preconditions.checkNotNullFromProvides(
                module.createAdsRepository(contextProvider.get(), dispatcherProvider.get(), remoteSettingsProvider.get(), networkSettingsProvider.get(), eventMediatorProvider.get(), subscriptionsProvider.get())));
            // The factory receives the provider objects as they are at this moment, so
            // contextProvider, adsRepositoryProvider and dispatcherProvider must already be
            // assigned above. Moving this line before them would hand the factory null providers.
            // The lambdas, by contrast, read the fields only when they are called.
            this.appOpenSourceProvider = DoubleCheck.provider(AdsManagerFactory.create(module, contextProvider, adsRepositoryProvider, dispatcherProvider));
            // Mappers need nothing from the dependencies, and each is built once, when its widget
            // source is first created.
            this.bettingOddsWidgetMapperProvider = DoubleCheck.provider((Provider<AdsBettingOddsWidgetMapper>) () -> Preconditions.checkNotNullFromProvides(module.createBettingOddsWidgetMapper()));
            // On the first getAdBettingOddsWidgetSource call, Java evaluates the arguments left to
            // right. It reads the context, builds the repository if it does not exist yet, then
            // builds the mapper, reads the dispatchers and calls the module. Later calls return
            // the cached source without touching the module.
            this.bettingOddsWidgetSourceProvider = DoubleCheck.provider((Provider<AdBettingOddsWidgetSource>) () -> Preconditions.checkNotNullFromProvides(
                module.createBettingOddsWidgetSource(contextProvider.get(), adsRepositoryProvider.get(), bettingOddsWidgetMapperProvider.get(), dispatcherProvider.get())));
            this.bookmakerWidgetMapperProvider = DoubleCheck.provider((Provider<AdsBookmakerWidgetMapper>) () -> Preconditions.checkNotNullFromProvides(module.createBookmakerWidgetMapper()));
            this.bookmakerWidgetSourceProvider = DoubleCheck.provider((Provider<AdBookmakerWidgetSource>) () -> Preconditions.checkNotNullFromProvides(
                module.createBookmakerWidgetSource(contextProvider.get(), adsRepositoryProvider.get(), bookmakerWidgetMapperProvider.get(), dispatcherProvider.get())));
            this.chatCommentMapperProvider = DoubleCheck.provider((Provider<AdsChatCommentMapper>) () -> Preconditions.checkNotNullFromProvides(module.createChatCommentMapper()));
            // The argument order is context, repository, remote settings, mapper. Remote settings
            // is read from the dependencies once, when this source is first built.
            this.chatCommentSourceProvider = DoubleCheck.provider((Provider<AdChatCommentSource>) () -> Preconditions.checkNotNullFromProvides(
                module.createChatCommentSource(contextProvider.get(), adsRepositoryProvider.get(), remoteSettingsProvider.get(), chatCommentMapperProvider.get())));
            this.teaserMapperProvider = DoubleCheck.provider((Provider<AdsTeaserMapper>) () -> Preconditions.checkNotNullFromProvides(module.createTeaserMapper()));
            this.teaserSourceProvider = DoubleCheck.provider((Provider<AdTeaserSource>) () -> Preconditions.checkNotNullFromProvides(
                module.createTeaserSource(contextProvider.get(), adsRepositoryProvider.get(), teaserMapperProvider.get(), dispatcherProvider.get())));
            // Nothing from the providers is passed to createAdsController, so through this wiring
            // the controller depends on neither the repository nor AdsDependencies.
            this.adsControllerProvider = DoubleCheck.provider(AdsRepositoryFactory.create(module));
            this.adsDelegateProvider = DoubleCheck.provider((Provider<AdsDelegatesProvider>) () -> Preconditions.checkNotNullFromProvides(module.createAdsDelegate()));
            this.adsControlProvider = DoubleCheck.provider((Provider<AdsControl>) () -> Preconditions.checkNotNullFromProvides(module.createAdsControl()));
            this.adsScreenControlProvider = DoubleCheck.provider((Provider<AdsCacheControl>) () -> Preconditions.checkNotNullFromProvides(module.createAdsScreenControl()));
            // The only control that takes an argument: the app type holder is read from the
            // dependencies once, when the presenter control is first built.
            this.adsPresenterControlProvider = DoubleCheck.provider((Provider<AdsPresenterControl>) () -> Preconditions.checkNotNullFromProvides(module.createAdsPresenterControl(appTypeHolderProvider.get())));
            this.adsVisibilityControlProvider = DoubleCheck.provider((Provider<AdWebViewController>) () -> Preconditions.checkNotNullFromProvides(module.createAdsVisibilityControl()));
        }

        /**
         * Each getter maps onto one provider. The first call of a getter builds that binding and
         * its inputs, and later calls return the same instance.
         */
        @Override
        public AdsRepository getAdsRepository() {
            // The same repository instance the AppOpenSource and the four widget sources were
            // given, whichever of them was built first.
            return adsRepositoryProvider.get();
        }

        @Override
        public AdsDelegatesProvider getAdsDelegatesProvider() {
            return adsDelegateProvider.get();
        }

        @Override
        public AdsController getAdsController() {
            return adsControllerProvider.get();
        }

        @Override
        public AdsControl getAdsControl() {
            return adsControlProvider.get();
        }

        @Override
        public AdsCacheControl getAdsCacheControl() {
            // Returns the AdsCacheControl built by createAdsScreenControl.
            return adsScreenControlProvider.get();
        }

        @Override
        public AdsPresenterControl getAdsPresenterControl() {
            return adsPresenterControlProvider.get();
        }

        @Override
        public AdWebViewController getAdsControlProvider() {
            // Returns the AdWebViewController built by createAdsVisibilityControl.
            return adsVisibilityControlProvider.get();
        }

        @Override
        public AppOpenSource getAppOpenSource() {
            // Cached after the first call, so repeated calls never rerun createAppOpenSource.
            return appOpenSourceProvider.get();
        }

        @Override
        public AdBettingOddsWidgetSource getAdBettingOddsWidgetSource() {
            return bettingOddsWidgetSourceProvider.get();
        }

        @Override
        public AdBookmakerWidgetSource getAdBookmakerWidgetSource() {
            return bookmakerWidgetSourceProvider.get();
        }

        @Override
        public AdChatCommentSource getAdChatCommentSource() {
            return chatCommentSourceProvider.get();
        }

        @Override
        public AdTeaserSource getAdTeaserSource() {
            return teaserSourceProvider.get();
        }
    }
}
