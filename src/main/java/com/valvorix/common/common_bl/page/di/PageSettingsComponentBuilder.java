/*
 * Assembles PageSettingsComponent from the settings-layer SettingsInteractorsModule and
 * SettingsBlDependencies, even though the builder sits in the page package. builder() returns a
 * Builder; the module is optional and defaults to a new instance, while the dependencies are
 * required. Every getter on PageSettingsComponentImpl calls getSettingsRepository(), which reads
 * user settings, main settings and result handler from the dependencies, passes them to
 * provideSettingsRepository, and hands the resulting repository to one module provider. Getters
 * never cache anything, so each call repeats that whole chain.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies;
import com.valvorix.common.common_bl.settings.di.SettingsInteractorsModule;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor;

import dagger.internal.Preconditions;

/**
 * Builds PageSettingsComponent from the settings interactors module. The Reusable bindings are built on each call, which Reusable allows.
 */
public final class PageSettingsComponentBuilder {
    private PageSettingsComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SettingsInteractorsModule settingsInteractorsModule;

        private SettingsBlDependencies settingsBlDependencies;

        private Builder() {
        }

        /**
         * Passing null throws NullPointerException at once, so leaving the module unset is the
         * only way to get the default one.
         */
        public Builder settingsInteractorsModule(SettingsInteractorsModule settingsInteractorsModule) {
            this.settingsInteractorsModule = Preconditions.checkNotNull(settingsInteractorsModule);
            return this;
        }

        public Builder settingsBlDependencies(SettingsBlDependencies settingsBlDependencies) {
            this.settingsBlDependencies = Preconditions.checkNotNull(settingsBlDependencies);
            return this;
        }

        /**
         * A missing SettingsBlDependencies makes checkBuilderRequirement throw
         * IllegalStateException; the default module created here stays on the builder for any
         * later build() calls.
         */
        public PageSettingsComponent build() {
            if (settingsInteractorsModule == null) {
                this.settingsInteractorsModule = new SettingsInteractorsModule();
            }
            Preconditions.checkBuilderRequirement(settingsBlDependencies, SettingsBlDependencies.class);
            return new PageSettingsComponentImpl(settingsInteractorsModule, settingsBlDependencies);
        }
    }

    private static final class PageSettingsComponentImpl extends PageSettingsComponent {
        private final SettingsInteractorsModule settingsInteractorsModule;

        private final SettingsBlDependencies settingsBlDependencies;

        private PageSettingsComponentImpl(SettingsInteractorsModule settingsInteractorsModuleParam, SettingsBlDependencies settingsBlDependenciesParam) {
            this.settingsInteractorsModule = settingsInteractorsModuleParam;
            this.settingsBlDependencies = settingsBlDependenciesParam;
        }

        /**
         * Public, so callers can also take the repository itself; each call reads the three
         * dependency values again, left to right, and a null value throws NullPointerException.
         */
        @Override
        public SettingsRepository getSettingsRepository() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideSettingsRepository(
                    Preconditions.checkNotNullFromComponent(settingsBlDependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(settingsBlDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(settingsBlDependencies.getResultHandler())));
        }

        /**
         * This getter and the next four only pass getSettingsRepository() to a single module
         * provider and check the provider's result for null.
         */
        @Override
        public CheckNetworkMonitorEnabledInteractor getCheckNetworkMonitorEnabledInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideOnboardingShownInteractor(getSettingsRepository()));
        }

        @Override
        public SetNetworkMonitorEnabledInteractor getSetNetworkMonitorEnabledInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideSetOnboardingIsShownInteractor(getSettingsRepository()));
        }

        @Override
        public GetLocalOnboardingActivationCounterInteractor getLocalOnboardingActivationCounterInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideOnboardingCompletedInteractor(getSettingsRepository()));
        }

        @Override
        public GetOnboardingIsShownInteractor getOnboardingIsShownInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideOnboardingStatusInteractor(getSettingsRepository()));
        }

        @Override
        public OnboardingCounterInteractor getOnboardingCounterInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideOnboardingCounterInteractor(getSettingsRepository()));
        }

        /**
         * The only getter that reads getRemoteConfigSource directly; because the repository
         * argument is evaluated first, a null remote config source throws only after
         * provideSettingsRepository has already run.
         */
        @Override
        public UpdateOnboardingActivationCounterInteractor getUpdateOnboardingActivationCounterInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideUpdateOnboardingActivationCounterInteractor(
                    getSettingsRepository(),
                    Preconditions.checkNotNullFromComponent(settingsBlDependencies.getRemoteConfigSource())));
        }

        /**
         * Gets its second argument through getUpdateOnboardingActivationCounterInteractor, so one
         * call runs provideSettingsRepository twice (once for its own argument and once inside
         * that getter) and reads getRemoteConfigSource once.
         */
        @Override
        public SaveOnboardingIsShownInteractor getSaveOnboardingIsShownInteractor() {
            return Preconditions.checkNotNullFromProvides(settingsInteractorsModule.provideSaveOnboardingIsShownInteractor(
                    getSettingsRepository(),
                    getUpdateOnboardingActivationCounterInteractor()));
        }
    }
}
