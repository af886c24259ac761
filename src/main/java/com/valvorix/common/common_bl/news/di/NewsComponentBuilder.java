/*
 * Assembles the news component by hand. builder() returns a Builder that takes an optional
 * NewsModule and a required NewsDependencies, and build() wraps both in NewsComponentImpl. Each
 * public getter on the implementation first asks newsRepository() for a repository, built from
 * three values read from NewsDependencies, and then passes it to the matching NewsModule provider.
 * Every hand-over between dependencies, module and caller is checked for null and throws on a null
 * value.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase;
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsUseCase;
import com.valvorix.common.common_bl.news.domain.NewsRepository;

import dagger.internal.Preconditions;

/**
 * Builds NewsComponent. Nothing is scoped: every getter builds a new use case over a new repository.
 */
public final class NewsComponentBuilder {
    /**
     * Private, so the class only serves as a holder for builder().
     */
    private NewsComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NewsModule newsModule;

        private NewsDependencies newsDependencies;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException right away, so a null module never reaches
         * build().
         */
        public Builder newsModule(NewsModule newsModule) {
            this.newsModule = Preconditions.checkNotNull(newsModule);
            return this;
        }

        public Builder dependencies(NewsDependencies newsDependencies) {
            this.newsDependencies = Preconditions.checkNotNull(newsDependencies);
            return this;
        }

        /**
         * If no module was set, a default NewsModule is created and stored on the builder, so
         * later build() calls share it; if dependencies were never set, checkBuilderRequirement
         * throws IllegalStateException.
         */
        public NewsComponent build() {
            if (newsModule == null) {
                this.newsModule = new NewsModule();
            }
            Preconditions.checkBuilderRequirement(newsDependencies, NewsDependencies.class);
            return new NewsComponentImpl(newsModule, newsDependencies);
        }
    }

    private static final class NewsComponentImpl extends NewsComponent {
        private final NewsModule newsModule;

        private final NewsDependencies newsDependencies;

        private NewsComponentImpl(NewsModule newsModuleParam, NewsDependencies newsDependenciesParam) {
            this.newsModule = newsModuleParam;
            this.newsDependencies = newsDependenciesParam;
        }

        /**
         * Called by each getter, so NewsDependencies is queried again every time; the three
         * arguments are evaluated left to right, and any null one throws NullPointerException
         * before provideNewsRepository runs.
         */
        private NewsRepository newsRepository() {
            return Preconditions.checkNotNullFromProvides(newsModule.provideNewsRepository(
                    Preconditions.checkNotNullFromComponent(newsDependencies.getNewsSource()),
                    Preconditions.checkNotNullFromComponent(newsDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(newsDependencies.getResultHandler())));
        }

        @Override
        public FootballNewsUseCase getFootballNewsUseCase() {
            return Preconditions.checkNotNullFromProvides(newsModule.provideFootballNewsUseCase(newsRepository()));
        }

        @Override
        public MultipleTagNewsUseCase getMultipleTagNewsUseCase() {
            return Preconditions.checkNotNullFromProvides(newsModule.provideMultipleTagNewsUseCase(newsRepository()));
        }
    }
}
