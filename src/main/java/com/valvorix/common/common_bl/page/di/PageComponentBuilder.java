/*
 * Assembles the page component. builder() returns a Builder that takes an optional PageModule and
 * a required PageDependencies, and build() passes both to PageComponentImpl. Its only public
 * getter asks pageRepository() for a repository made by PageModule.createRepository and hands it
 * to createUseCase. Every value passed between dependencies, module and caller is checked for
 * null.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.PageRepository;
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;

import dagger.internal.Preconditions;

/**
 * Builds PageComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class PageComponentBuilder {
    private PageComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PageModule pageModule;

        private PageDependencies pageDependencies;

        private Builder() {
        }

        public Builder pageModule(PageModule pageModule) {
            this.pageModule = Preconditions.checkNotNull(pageModule);
            return this;
        }

        /**
         * Unlike the news builder, this setter is named pageDependencies; a null argument throws
         * NullPointerException straight away.
         */
        public Builder pageDependencies(PageDependencies pageDependencies) {
            this.pageDependencies = Preconditions.checkNotNull(pageDependencies);
            return this;
        }

        /**
         * If pageModule was never set, a default PageModule is created and stored here; an unset
         * pageDependencies makes checkBuilderRequirement throw IllegalStateException.
         */
        public PageComponent build() {
            if (pageModule == null) {
                this.pageModule = new PageModule();
            }
            Preconditions.checkBuilderRequirement(pageDependencies, PageDependencies.class);
            return new PageComponentImpl(pageModule, pageDependencies);
        }
    }

    private static final class PageComponentImpl extends PageComponent {
        private final PageModule pageModule;

        private final PageDependencies pageDependencies;

        private PageComponentImpl(PageModule pageModuleParam, PageDependencies pageDependenciesParam) {
            this.pageModule = pageModuleParam;
            this.pageDependencies = pageDependenciesParam;
        }

        /**
         * Arguments are fetched in order: result handler, then main settings, then network source,
         * each checked for null before createRepository runs; this runs again for every interactor
         * request.
         */
        private PageRepository pageRepository() {
            return Preconditions.checkNotNullFromProvides(pageModule.createRepository(
                    Preconditions.checkNotNullFromComponent(pageDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(pageDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(pageDependencies.getNetworkSource())));
        }

        @Override
        public PageShareLinkInteractor getPageShareLinkInteractor() {
            return Preconditions.checkNotNullFromProvides(pageModule.createUseCase(pageRepository()));
        }
    }
}
