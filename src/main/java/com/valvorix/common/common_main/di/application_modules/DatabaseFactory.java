/*
 * Provides DatabaseComponent2 through raw Factory and Provider types. It takes a Context from
 * contextProvider and passes it to DependenciesModule.provideDatabaseCoreComponent.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.core.core_database.di.DatabaseComponent2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory {
    private final DependenciesModule module;
    private final Provider contextProvider;

    public DatabaseFactory(DependenciesModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(DependenciesModule module, Provider contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static DatabaseComponent2 provideDatabaseCoreComponent(
        DependenciesModule instance,
        Context context
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabaseCoreComponent(context));
    }

    public DatabaseComponent2 provideInstance() {
        // The raw provider returns Object, so the cast to Context is checked only at run time; a
        // value that is not a Context fails here with ClassCastException.
        return provideDatabaseCoreComponent(this.module, (Context)this.contextProvider.get());
    }

    @Override
public Object get() {
        // Because the factory is raw, the component comes back typed as Object, and callers cast
        // it back to DatabaseComponent2.
        return provideInstance();
    }
}
