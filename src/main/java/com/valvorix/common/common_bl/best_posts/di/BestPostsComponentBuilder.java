/*
 * Assembles the best posts interactor from a BestPostsModule and a BestPostsDependencies. build()
 * only stores the two. Each getBestPostsInteractor call first builds a repository from the result
 * handler and network source. It then passes that repository, together with the app type holder,
 * to the module's interactor factory. Every value read from the dependencies or returned by the
 * module is null-checked at that point, so a null fails with NullPointerException at the request.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository;
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;

import dagger.internal.Preconditions;

/**
 * Builds BestPostsComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class BestPostsComponentBuilder {
    private BestPostsComponentBuilder() {
    }

    /**
     * Each call returns a fresh Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BestPostsModule bestPostsModule;

        private BestPostsDependencies bestPostsDependencies;

        private Builder() {
        }

        public Builder bestPostsModule(BestPostsModule bestPostsModule) {
            // Null is rejected at once; a repeated call replaces the earlier module.
            this.bestPostsModule = Preconditions.checkNotNull(bestPostsModule);
            return this;
        }

        public Builder dependencies(BestPostsDependencies bestPostsDependencies) {
            this.bestPostsDependencies = Preconditions.checkNotNull(bestPostsDependencies);
            return this;
        }

        public BestPostsComponent build() {
            // The module is optional; the default one is made with its no-argument constructor.
            if (bestPostsModule == null) {
                this.bestPostsModule = new BestPostsModule();
            }
            // Throws IllegalStateException naming BestPostsDependencies if dependencies() was
            // never called.
            Preconditions.checkBuilderRequirement(bestPostsDependencies, BestPostsDependencies.class);
            return new BestPostsComponentImpl(bestPostsModule, bestPostsDependencies);
        }
    }

    private static final class BestPostsComponentImpl extends BestPostsComponent {
        private final BestPostsModule bestPostsModule;

        private final BestPostsDependencies bestPostsDependencies;

        private BestPostsComponentImpl(BestPostsModule bestPostsModuleParam, BestPostsDependencies bestPostsDependenciesParam) {
            this.bestPostsModule = bestPostsModuleParam;
            this.bestPostsDependencies = bestPostsDependenciesParam;
        }

        /**
         * Private and called only from the getter below, so each repository it returns goes to
         * exactly one interactor.
         */
        private BestPostsRepository bestPostsRepository() {
            return Preconditions.checkNotNullFromProvides(bestPostsModule.provideBestPostsRepository(
                    Preconditions.checkNotNullFromComponent(bestPostsDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(bestPostsDependencies.getBestPostsNetworkSource())));
        }

        @Override
        public GetBestPostsInteractor getBestPostsInteractor() {
            // Arguments follow the module method's order: app type holder first, then the
            // repository.
            return Preconditions.checkNotNullFromProvides(bestPostsModule.provideGetBestPostsInteractor(
                    Preconditions.checkNotNullFromComponent(bestPostsDependencies.getAppTypeHolder()),
                    bestPostsRepository()));
        }
    }
}
