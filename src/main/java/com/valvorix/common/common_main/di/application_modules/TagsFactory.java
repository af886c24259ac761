/*
 * Turns PageDependencies into a PageApi. get() calls provideInstance(), which reads
 * dependenciesProvider, casts the value and hands it, with the module, to the static
 * providePageApi. providePageApi calls DomainApiModule.providePageApi and throws if it returns
 * null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_bl.page.di.PageDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsFactory implements Factory {
    private final DomainApiModule module;
    private final Provider dependenciesProvider;

    public TagsFactory(DomainApiModule module, Provider dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static TagsFactory create(DomainApiModule module, Provider dependenciesProvider) {
        return new TagsFactory(module, dependenciesProvider);
    }

    public static PageApi providePageApi(
        DomainApiModule instance,
        PageDependencies dependencies
    ) {
        return Preconditions.checkNotNullFromProvides(instance.providePageApi(dependencies));
    }

    public PageApi provideInstance() {
        // The provider is raw, so a value that is not PageDependencies fails here with
        // ClassCastException. Each call reads the provider again, so whether values are shared
        // depends on its scope.
        return providePageApi(this.module, (PageDependencies)this.dependenciesProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
