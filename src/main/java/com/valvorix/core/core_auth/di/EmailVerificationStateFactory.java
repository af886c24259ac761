/*
 * Dagger factory that yields a TimeLeftStateUpdater by passing a DateFormatter and a
 * ResourceManager, each fetched from its own Provider, to CoreAuthModule.timeLeftStateUpdater. The
 * static provide method works without a factory instance. get goes through provideInstance, which
 * reads both providers again and calls the module on every request, and the result is null-checked
 * before it is returned.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.TimeLeftStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailVerificationStateFactory implements Factory {
    private final CoreAuthModule module;

    /**
     * Its value is cast to DateFormatter and passed as the first module argument.
     */
    private final Provider dateUtilsProvider;

    private final Provider resourceManagerProvider;

    public EmailVerificationStateFactory(CoreAuthModule module, Provider dateUtilsProvider,
            Provider resourceManagerProvider) {
        this.module = module;
        this.dateUtilsProvider = dateUtilsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static EmailVerificationStateFactory create(CoreAuthModule module,
            Provider dateUtilsProvider, Provider resourceManagerProvider) {
        return new EmailVerificationStateFactory(module, dateUtilsProvider, resourceManagerProvider);
    }

    /**
     * Argument order matters: the date formatter comes first and the resource manager second, as
     * in the module method.
     */
    public static TimeLeftStateUpdater provideEmailVerificationState(
            CoreAuthModule instance, DateFormatter dateUtils,
            ResourceManager resourceManager) {
        return (TimeLeftStateUpdater) Preconditions.checkNotNullFromProvides(instance.timeLeftStateUpdater(dateUtils, resourceManager));
    }

    public TimeLeftStateUpdater provideInstance() {
        // Both raw Providers are cast here, so a provider of the wrong type fails with
        // ClassCastException at this point, not at construction.
        return provideEmailVerificationState(this.module, (DateFormatter) this.dateUtilsProvider.get(), (ResourceManager) this.resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
