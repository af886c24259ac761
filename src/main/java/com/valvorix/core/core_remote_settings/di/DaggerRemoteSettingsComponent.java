/*
 * Builds the remote settings object graph: builder() returns a Builder whose build() supplies a
 * default RemoteSettingsModule. It wraps that module in a component that hands out one lazily
 * created RemoteConfigSource.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building the remote settings component; builder() is the only way in.
 */
public abstract class DaggerRemoteSettingsComponent {
    public static Builder builder() {
        return new Builder();
    }

    private static final class RemoteSettingsComponentImpl extends RemoteSettingsHolder {
        private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

        private RemoteSettingsComponentImpl(RemoteSettingsModule module) {
            // DoubleCheck runs provideRemoteConfigSource on the first get() only and returns that
            // same instance afterwards; a null result throws NullPointerException.
            this.remoteConfigSourceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideRemoteConfigSource()));
        }

        @Override
        public RemoteConfigSource remoteSettings() {
            return remoteConfigSourceProvider.get();
        }
    }

    public static final class Builder {
        private RemoteSettingsModule remoteSettingsModule;

        private Builder() {
        }

        public RemoteSettingsHolder build() {
            // No setter fills this field, so each build uses a fresh module.
            if (this.remoteSettingsModule == null) {
                this.remoteSettingsModule = new RemoteSettingsModule();
            }
            return new RemoteSettingsComponentImpl(this.remoteSettingsModule);
        }
    }
}
