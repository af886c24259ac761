/*
 * Assembles the country component. The Builder collects an optional CountriesModule and required
 * CountriesDependencies, and build() returns a CountriesComponentHolder. Each of its two getters
 * creates a CountriesRepository from the result handler and countries source and passes it to a
 * module provider. The interactor also receives the main settings, while the use case gets only
 * the repository.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.CountriesRepository;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesUseCase;

import dagger.internal.Preconditions;

/**
 * Builds the countries component. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class DaggerCountriesComponent {
    private DaggerCountriesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CountriesModule countriesModule;

        private CountriesDependencies countriesDependencies;

        private Builder() {
        }

        public Builder countriesModule(CountriesModule countriesModule) {
            this.countriesModule = Preconditions.checkNotNull(countriesModule);
            return this;
        }

        public Builder dependencies(CountriesDependencies countriesDependencies) {
            this.countriesDependencies = Preconditions.checkNotNull(countriesDependencies);
            return this;
        }

        public CountriesComponentHolder build() {
            // A missing module is replaced by a new one stored in the builder, so later build()
            // calls reuse it.
            if (countriesModule == null) {
                this.countriesModule = new CountriesModule();
            }
            // Throws IllegalStateException if dependencies() was never called; the setter itself
            // rejects null at once.
            Preconditions.checkBuilderRequirement(countriesDependencies, CountriesDependencies.class);
            return new CountriesComponentHolderImpl(countriesModule, countriesDependencies);
        }
    }

    private static final class CountriesComponentHolderImpl extends CountriesComponentHolder {
        private final CountriesModule countriesModule;

        private final CountriesDependencies countriesDependencies;

        private CountriesComponentHolderImpl(CountriesModule countriesModuleParam, CountriesDependencies countriesDependenciesParam) {
            this.countriesModule = countriesModuleParam;
            this.countriesDependencies = countriesDependenciesParam;
        }

        /**
         * Called once per getter call, so the interactor and the use case never share a
         * repository, and two calls of one getter get separate ones.
         */
        private CountriesRepository countriesRepository() {
            return Preconditions.checkNotNullFromProvides(countriesModule.provideCountriesRepository(
                    Preconditions.checkNotNullFromComponent(countriesDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(countriesDependencies.getCountriesSource())));
        }

        @Override
        public GetCountriesInteractor getCountriesInteractor() {
            // Java evaluates these arguments left to right, so the main settings are fetched and
            // null-checked before the repository is built.
            return Preconditions.checkNotNullFromProvides(countriesModule.provideGetCountriesInteractor(
                    Preconditions.checkNotNullFromComponent(countriesDependencies.getMainSettings()),
                    countriesRepository()));
        }

        @Override
        public GetCountriesUseCase getCountriesUseCase() {
            return Preconditions.checkNotNullFromProvides(countriesModule.provideGetCountriesUseCase(countriesRepository()));
        }
    }
}
