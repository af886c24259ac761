/*
 * Builds a PostRepository from three sources: a remote account source plus the main and user
 * settings stores. It reads each source from its provider and passes them to
 * PostModule.providePostRepository. Reading happens only in newInstance(), so the factory can be
 * created before the sources are available. Every get() reads all three providers again and calls
 * the module anew.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostRepositoryFactory implements Factory {

    private final PostModule module;

    private final javax.inject.Provider accountRemoteSourceProvider;

    private final javax.inject.Provider mainSettingsDataSourceProvider;

    private final javax.inject.Provider userSettingsDataSourceProvider;

    /**
     * Argument order is account source, main settings, user settings; newInstance() forwards them
     * in the same order.
     */
    public PostRepositoryFactory(PostModule postModule, Provider<AccountRemoteSource> provider, Provider<MainSettingsDataSource> provider2, Provider<UserSettingsDataSource> provider3) {
        this.module = postModule;
        this.accountRemoteSourceProvider = provider;
        this.mainSettingsDataSourceProvider = provider2;
        this.userSettingsDataSourceProvider = provider3;
    }

    public static PostRepositoryFactory create(PostModule postModule, Provider<AccountRemoteSource> provider, Provider<MainSettingsDataSource> provider2, Provider<UserSettingsDataSource> provider3) {
        return new PostRepositoryFactory(postModule, provider, provider2, provider3);
    }

    /**
     * Static path taking explicit values. It throws NullPointerException if the module returns
     * null instead of handing null to the caller.
     */
    public static PostRepository providePostRepository(PostModule postModule, AccountRemoteSource accountRemoteSource, MainSettingsDataSource mainSettingsDataSource, UserSettingsDataSource userSettingsDataSource) {
        return (PostRepository) Preconditions.checkNotNullFromProvides(postModule.providePostRepository(accountRemoteSource, mainSettingsDataSource, userSettingsDataSource));
    }

    public PostRepository newInstance() {
        // If a provider throws, the providers after it are skipped and no repository is made.
        return providePostRepository(this.module, (AccountRemoteSource) this.accountRemoteSourceProvider.get(), (MainSettingsDataSource) this.mainSettingsDataSourceProvider.get(), (UserSettingsDataSource) this.userSettingsDataSourceProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
