/*
 * Supplies a CommentsRepository made by the comments module's provideCommentsFeedRepository from a
 * remote comments source and the user settings source. get resolves both inputs from their
 * providers, in that order, and passes them to the static provide method, which other generated
 * code can call when it already holds both.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.core.core_network.source.CommentsRemoteSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsFeedRepositoryFactory implements Factory<CommentsRepository> {
    private final FeatureCommentsModule module;

    /**
     * Held as a provider, not an instance, so the remote source is looked up only when get runs.
     */
    private final Provider<CommentsRemoteSource> networkSourceProvider;

    private final Provider<UserSettingsDataSource> userSettingsProvider;

    public CommentsFeedRepositoryFactory(
            FeatureCommentsModule module,
            Provider<CommentsRemoteSource> networkSourceProvider,
            Provider<UserSettingsDataSource> userSettingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static CommentsFeedRepositoryFactory create(
            FeatureCommentsModule module,
            Provider<CommentsRemoteSource> networkSourceProvider,
            Provider<UserSettingsDataSource> userSettingsProvider) {
        return new CommentsFeedRepositoryFactory(module, networkSourceProvider, userSettingsProvider);
    }

    public static CommentsRepository provideCommentsRepository(
            FeatureCommentsModule module,
            CommentsRemoteSource networkSource,
            UserSettingsDataSource userSettings) {
        // Throws NullPointerException if the module returns null, so no null repository is
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideCommentsFeedRepository(networkSource, userSettings));
    }

    @Override
    public CommentsRepository get() {
        // Every call asks both providers again and calls the module again, so this factory caches
        // nothing.
        return provideCommentsRepository(module, networkSourceProvider.get(), userSettingsProvider.get());
    }
}
