/*
 * Supplies the MainFeedRepository that the interactor factories consume. The repository is built
 * by MainFeedModule.provideMainFeedRepository from five sources read through providers: a
 * TagMainFeedNetworkSource, a MainSettingsDataSource, a UserSettingsDataSource, a
 * RemoteConfigSource and a ResultHandler. provideTagsRepository resolves all five and hands them
 * to the static proxy, which calls the module and rejects a null result. get() forwards to that
 * path. No repository is kept here, so any sharing of one instance across calls must come from
 * outside this class.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsRepositoryFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a TagMainFeedNetworkSource, the first module argument.
     */
    private final Provider networkSourceProvider;

    /**
     * Must yield a MainSettingsDataSource.
     */
    private final Provider mainSettingsProvider;

    /**
     * Must yield a UserSettingsDataSource.
     */
    private final Provider userSettingsProvider;

    /**
     * Must yield a RemoteConfigSource.
     */
    private final Provider remoteSettingsProvider;

    /**
     * Must yield a ResultHandler, the last module argument.
     */
    private final Provider resultHandlerProvider;

    public TagsRepositoryFactory(MainFeedModule module, Provider networkSourceProvider,
            Provider mainSettingsProvider, Provider userSettingsProvider, Provider remoteSettingsProvider,
            Provider resultHandlerProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.remoteSettingsProvider = remoteSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    /**
     * All five providers are raw and positional, so a swap compiles and only fails with
     * ClassCastException when provideTagsRepository runs.
     */
    public static TagsRepositoryFactory create(MainFeedModule module,
                                                 Provider networkSourceProvider,
                                                 Provider mainSettingsProvider,
                                                 Provider userSettingsProvider,
                                                 Provider remoteSettingsProvider,
                                                 Provider resultHandlerProvider) {
        return new TagsRepositoryFactory(module, networkSourceProvider, mainSettingsProvider, userSettingsProvider, remoteSettingsProvider, resultHandlerProvider);
    }

    public static MainFeedRepository proxyProvideTagsRepository(MainFeedModule instance,
            TagMainFeedNetworkSource networkSource, MainSettingsDataSource mainSettings,
            UserSettingsDataSource userSettings, RemoteConfigSource remoteSettings,
            ResultHandler resultHandler) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMainFeedRepository(networkSource, mainSettings, userSettings, remoteSettings, resultHandler));
    }

    public MainFeedRepository provideTagsRepository() {
        // Providers are queried in order: network source, main settings, user settings, remote
        // settings, result handler.
        return proxyProvideTagsRepository(module, (TagMainFeedNetworkSource) networkSourceProvider.get(), (MainSettingsDataSource) mainSettingsProvider.get(), (UserSettingsDataSource) userSettingsProvider.get(), (RemoteConfigSource) remoteSettingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }

    @Override
    public Object get() {
        return provideTagsRepository();
    }
}
