/*
 * Dagger factory that makes FirebaseAuthServices by passing an Android Context, fetched from its
 * Provider, to CoreAuthModule.firebaseAuthServices. Each get reads the provider again, calls the
 * module again and null-checks the result, so any reuse of the service depends on the module or on
 * scoping outside this class.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAuthSourceFactory implements Factory {
    private final CoreAuthModule module;

    /**
     * Supplies the Context handed to the module; it is fetched again on every request.
     */
    private final Provider contextProvider;

    public FirebaseAuthSourceFactory(CoreAuthModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FirebaseAuthSourceFactory create(CoreAuthModule module, Provider contextProvider) {
        return new FirebaseAuthSourceFactory(module, contextProvider);
    }

    public static FirebaseAuthServices provideFirebaseAuthSource(CoreAuthModule instance,
            Context context) {
        return (FirebaseAuthServices) Preconditions.checkNotNullFromProvides(instance.firebaseAuthServices(context));
    }

    public FirebaseAuthServices provideInstance() {
        // A provider that does not yield a Context fails here with ClassCastException.
        return provideFirebaseAuthSource(this.module, (Context) this.contextProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
