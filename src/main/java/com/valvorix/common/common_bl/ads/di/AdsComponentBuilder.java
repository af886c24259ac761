/*
 * Wires the ads interactors from an AdsModule and an AdsDependencies. The builder collects both,
 * and AdsComponentImpl keeps them. Its initialize method wraps one SwitchingProvider per cached
 * binding. Each SwitchingProvider holds only the component and a number. When get() runs, it calls
 * the matching AdsModule factory with values read from the dependencies at that moment. Nothing is
 * built during build(): a binding is created the first time its getter is called, so a dependency
 * that returns null fails then, not when the component is constructed.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider;
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsGlobal;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AdsComponent. Bindings marked AdsScope are held in DoubleCheck providers, so each lives
 * once per component; the native chat/comment banner interactor is built anew on every call.
 */
public final class AdsComponentBuilder {
    /**
     * Private so the component is reached only through builder().
     */
    private AdsComponentBuilder() {
    }

    /**
     * Each call returns a fresh Builder with no module and no dependencies set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the module and the dependencies. The setters may be called in any order, and a
     * repeated call replaces the earlier value.
     */
    public static final class Builder {
        private AdsModule adsModule;

        private AdsDependencies adsDependencies;

        private Builder() {
        }

        public Builder adsModule(AdsModule adsModule) {
            // Null is rejected here at once with NullPointerException, not deferred to build().
            this.adsModule = Preconditions.checkNotNull(adsModule);
            return this;
        }

        /**
         * Required: unlike the module there is no default, so build() fails if this was never
         * called.
         */
        public Builder dependencies(AdsDependencies adsDependencies) {
            this.adsDependencies = Preconditions.checkNotNull(adsDependencies);
            return this;
        }

        public AdsComponent build() {
            // The module is optional; without one, a default AdsModule is made with its
            // no-argument constructor.
            if (adsModule == null) {
                this.adsModule = new AdsModule();
            }
            // Throws IllegalStateException naming AdsDependencies when dependencies() was never
            // called.
            Preconditions.checkBuilderRequirement(adsDependencies, AdsDependencies.class);
            // The builder keeps its references, so calling build() twice yields two components
            // over the same module and dependencies, each with its own cached instances.
            return new AdsComponentImpl(adsModule, adsDependencies);
        }
    }

    /**
     * Holds the module, the dependencies and one provider field per cached binding; the public
     * getters only read these fields.
     */
    private static final class AdsComponentImpl extends AdsComponent {
        /**
         * SwitchingProvider reads this and the dependencies through its component reference
         * instead of keeping copies.
         */
        private final AdsModule adsModule;

        private final AdsDependencies adsDependencies;

        /**
         * Not final because the separate initialize method assigns it; it stays null until the
         * constructor has called initialize.
         */
        private Provider<AdsRepository> createAdsRepositoryProvider;

        private Provider<GetBettingOddsAdInteractor> createBettingOddsAdInteractorProvider;

        private Provider<GetBookmakersWidgetAdInteractor> createBookmakersWidgetAdInteractorProvider;

        private Provider<GetCatfishAdInteractor> createCatfishAdInteractorProvider;

        private Provider<GetTeaserAdInteractor> createTeaserAdInteractorProvider;

        /**
         * Holds the dugout content interactor under the AdsConfigProvider type.
         */
        private Provider<AdsConfigProvider> createDugoutContentInteractorProvider;

        private Provider<GetBannerAdInteractor> createBannerAdInteractorProvider;

        private Provider<GetAppOpenAdInteractor> createAppOpenAdInteractorProvider;

        private Provider<GetHeaderBannerAdInteractor> createHeaderBannerAdInteractorProvider;

        private Provider<FooterBannerAdInteractor> createFooterBannerAdInteractorProvider;

        /**
         * Holds the chat/comment AA banner interactor under the AdsGlobal type; AdsFetchUseCase
         * has no field at all.
         */
        private Provider<AdsGlobal> createChatOrCommentAABannerAdInteractorProvider;

        private Provider<LoadAppOpenAdInteractor> createLoadAppOpenAdInteractorProvider;

        private AdsComponentImpl(AdsModule adsModuleParam, AdsDependencies adsDependenciesParam) {
            this.adsModule = adsModuleParam;
            this.adsDependencies = adsDependenciesParam;
            // Must finish before any getter runs, since every provider field is null until then.
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Each number here must match the SwitchingProvider.get case that builds the same
            // type. The cast there is unchecked, so a mismatch compiles and fails only later, with
            // ClassCastException where the value is used. The order of these assignments does not
            // matter, because a provider reads component fields only when get() runs.
            this.createAdsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdsRepository>(this, 0));
            this.createBettingOddsAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetBettingOddsAdInteractor>(this, 1));
            this.createBookmakersWidgetAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetBookmakersWidgetAdInteractor>(this, 2));
            this.createCatfishAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetCatfishAdInteractor>(this, 3));
            this.createTeaserAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetTeaserAdInteractor>(this, 4));
            // Its case 5 pulls the cached domain AdsRepository, so the dugout interactor and
            // getAdsRepository share one repository instance.
            this.createDugoutContentInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AdsConfigProvider>(this, 5));
            this.createBannerAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetBannerAdInteractor>(this, 6));
            this.createAppOpenAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetAppOpenAdInteractor>(this, 7));
            this.createHeaderBannerAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GetHeaderBannerAdInteractor>(this, 8));
            this.createFooterBannerAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FooterBannerAdInteractor>(this, 9));
            this.createChatOrCommentAABannerAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AdsGlobal>(this, 10));
            this.createLoadAppOpenAdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LoadAppOpenAdInteractor>(this, 11));
        }

        @Override
        public AdsRepository getAdsRepository() {
            // The first call runs case 0 and stores the result; later calls return that same
            // repository.
            return createAdsRepositoryProvider.get();
        }

        @Override
        public GetBettingOddsAdInteractor getBettingOddsAdInteractor() {
            return createBettingOddsAdInteractorProvider.get();
        }

        @Override
        public GetBookmakersWidgetAdInteractor getBookmakersWidgetAdInteractor() {
            return createBookmakersWidgetAdInteractorProvider.get();
        }

        @Override
        public GetCatfishAdInteractor getCatfishAdInteractor() {
            return createCatfishAdInteractorProvider.get();
        }

        @Override
        public GetTeaserAdInteractor getTeaserAdInteractor() {
            return createTeaserAdInteractorProvider.get();
        }

        @Override
        public AdsConfigProvider getAdsConfigProvider() {
            // Returns the dugout content interactor, the only binding typed AdsConfigProvider in
            // this component.
            return createDugoutContentInteractorProvider.get();
        }

        @Override
        public GetBannerAdInteractor getBannerAdInteractor() {
            return createBannerAdInteractorProvider.get();
        }

        @Override
        public GetAppOpenAdInteractor getAppOpenAdInteractor() {
            return createAppOpenAdInteractorProvider.get();
        }

        @Override
        public GetHeaderBannerAdInteractor getHeaderBannerAdInteractor() {
            return createHeaderBannerAdInteractorProvider.get();
        }

        @Override
        public FooterBannerAdInteractor getFooterBannerAdInteractor() {
            return createFooterBannerAdInteractorProvider.get();
        }

        @Override
        public AdsGlobal getAdsGlobal() {
            // Returns the chat/comment AA banner interactor built by case 10.
            return createChatOrCommentAABannerAdInteractorProvider.get();
        }

        @Override
        public AdsFetchUseCase getAdsFetchUseCase() {
            // Reads resultHandler and adChatCommentSource from the dependencies again on every
            // call and null-checks both. It then requires the module's return value to be
            // non-null, so a missing source fails at each request, not once.
            return Preconditions.checkNotNullFromProvides(adsModule.createChatOrCommentNativeBannerAdInteractor(
                    Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(adsDependencies.getAdChatCommentSource())));
        }

        @Override
        public LoadAppOpenAdInteractor getLoadAppOpenAdInteractor() {
            return createLoadAppOpenAdInteractorProvider.get();
        }

        /**
         * One Provider class serves all twelve cached bindings, chosen by id. It keeps the whole
         * component instead of the dependencies so that a case can reach other providers, as case
         * 5 does.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AdsComponentImpl component;

            /**
             * Valid values are 0 through 11, one per provider field assigned in initialize.
             */
            private final int id;

            SwitchingProvider(AdsComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Read when get() runs, so these are whatever the component holds when the binding
                // is first requested.
                AdsModule module = component.adsModule;
                AdsDependencies dependencies = component.adsDependencies;
                // Reached only through a DoubleCheck wrapper, so each case normally runs once per
                // component. If creation throws, nothing is cached, and a later get() tries again.
                switch (id) {
                    case 0:
                        // checkNotNullFromComponent throws NullPointerException when a dependency
                        // getter returns null; checkNotNullFromProvides does the same when the
                        // module method returns null.
                        return (T) Preconditions.checkNotNullFromProvides(module.createAdsRepository(
                                Preconditions.checkNotNullFromComponent(dependencies.getContext()),
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
                    case 1:
                        // Arguments follow the module method's order: result handler, core ads
                        // repository, betting odds source. The bookmaker case below puts its
                        // source before the ads repository instead.
                        return (T) Preconditions.checkNotNullFromProvides(module.createBettingOddsAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdBettingOddsWidgetSource())));
                    case 2:
                        return (T) Preconditions.checkNotNullFromProvides(module.createBookmakersWidgetAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdBookmakerWidgetSource()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 3:
                        return (T) Preconditions.checkNotNullFromProvides(module.createCatfishAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 4:
                        return (T) Preconditions.checkNotNullFromProvides(module.createTeaserAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdTeaserSource()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 5:
                        // The fourth argument comes from the cached provider, not from a new
                        // module call, so it is the same domain AdsRepository that
                        // getAdsRepository returns.
                        return (T) Preconditions.checkNotNullFromProvides(module.createDugoutContentInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()),
                                Preconditions.checkNotNullFromComponent(dependencies.getContext()),
                                component.createAdsRepositoryProvider.get()));
                    case 6:
                        return (T) Preconditions.checkNotNullFromProvides(module.createBannerAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 7:
                        // The two app-open bindings both take appOpenSource; only the loading one
                        // in case 11 also takes the core ads repository.
                        return (T) Preconditions.checkNotNullFromProvides(module.createAppOpenAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAppOpenSource())));
                    case 8:
                        return (T) Preconditions.checkNotNullFromProvides(module.createHeaderBannerAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 9:
                        return (T) Preconditions.checkNotNullFromProvides(module.createFooterBannerAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 10:
                        return (T) Preconditions.checkNotNullFromProvides(module.createChatOrCommentAABannerAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    case 11:
                        return (T) Preconditions.checkNotNullFromProvides(module.createLoadAppOpenAdInteractor(
                                Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAppOpenSource()),
                                Preconditions.checkNotNullFromComponent(dependencies.getAdsManager())));
                    default:
                        // Reached only by an id without a case, which the ids 0 to 11 set in
                        // initialize never produce.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
