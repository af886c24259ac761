/*
 * Assembles the main feed component. The Builder gathers an optional MainFeedModule and required
 * MainFeedDependencies. The implementation answers getMainFeedInteractor by building a
 * MainFeedRepository from four dependency values and passing it to provideMainFeedInteractor.
 * Dependency values are read each time the interactor is requested.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository;

import dagger.internal.Preconditions;

/**
 * Builds MainFeedComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class MainFeedComponentBuilder {
    private MainFeedComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MainFeedModule mainFeedModule;

        private MainFeedDependencies mainFeedDependencies;

        private Builder() {
        }

        public Builder mainFeedModule(MainFeedModule mainFeedModule) {
            this.mainFeedModule = Preconditions.checkNotNull(mainFeedModule);
            return this;
        }

        /**
         * Null fails fast with a NullPointerException; build() uses the last value set.
         */
        public Builder dependencies(MainFeedDependencies mainFeedDependencies) {
            this.mainFeedDependencies = Preconditions.checkNotNull(mainFeedDependencies);
            return this;
        }

        public MainFeedComponent build() {
            // The default module is kept in the builder, so repeated build() calls share one
            // module instance while each gets its own component.
            if (mainFeedModule == null) {
                this.mainFeedModule = new MainFeedModule();
            }
            // Fails with IllegalStateException if dependencies() was skipped.
            Preconditions.checkBuilderRequirement(mainFeedDependencies, MainFeedDependencies.class);
            return new MainFeedComponentImpl(mainFeedModule, mainFeedDependencies);
        }
    }

    private static final class MainFeedComponentImpl extends MainFeedComponent {
        private final MainFeedModule mainFeedModule;

        private final MainFeedDependencies mainFeedDependencies;

        private MainFeedComponentImpl(MainFeedModule mainFeedModuleParam, MainFeedDependencies mainFeedDependenciesParam) {
            this.mainFeedModule = mainFeedModuleParam;
            this.mainFeedDependencies = mainFeedDependenciesParam;
        }

        /**
         * Reads the network source, main settings, user settings and result handler in that order;
         * the first null among them throws NullPointerException before the module is called.
         */
        private MainFeedRepository mainFeedRepository() {
            return Preconditions.checkNotNullFromProvides(mainFeedModule.provideMainFeedRepository(
                    Preconditions.checkNotNullFromComponent(mainFeedDependencies.getMainFeedNetworkSource()),
                    Preconditions.checkNotNullFromComponent(mainFeedDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(mainFeedDependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(mainFeedDependencies.getResultHandler())));
        }

        @Override
        public MainFeedInteractor getMainFeedInteractor() {
            return Preconditions.checkNotNullFromProvides(mainFeedModule.provideMainFeedInteractor(mainFeedRepository()));
        }
    }
}
