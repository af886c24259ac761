/*
 * Assembles a PostInteractor from seven collaborators: embed handling, the post repository, user
 * settings, ads, coroutine dispatchers, match widgets and current user info. The constructor
 * stores one provider per collaborator. newInstance() pulls a value from each provider and
 * forwards them, with the module, to PostModule.providePostInteractor. No result is stored, so
 * every get() does seven provider lookups and one fresh module call.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor;
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostInteractorFactory implements Factory {

    private final PostModule module;

    private final javax.inject.Provider embedInteractorProvider;

    private final javax.inject.Provider postRepositoryProvider;

    private final javax.inject.Provider userSettingsProvider;

    private final javax.inject.Provider adsRepositoryProvider;

    private final javax.inject.Provider coroutineDispatchersProvider;

    private final javax.inject.Provider matchWidgetCreatorProvider;

    private final javax.inject.Provider currentUserInfoInteractorProvider;

    /**
     * Each provider is kept as given and is only queried later. Constructing this factory
     * therefore resolves nothing, and a provider that cannot yet produce its value causes no harm
     * until get() runs.
     */
    public PostInteractorFactory(PostModule postModule, Provider<EmbedInteractor> provider, Provider<PostRepository> provider2, Provider<UserSettingsDataSource> provider3, Provider<AdsRepository> provider4, Provider<CoroutineDispatchers> provider5, Provider<MatchWidgetCreator> provider6, Provider<GetCurrentUserInfoInteractor> provider7) {
        this.module = postModule;
        this.embedInteractorProvider = provider;
        this.postRepositoryProvider = provider2;
        this.userSettingsProvider = provider3;
        this.adsRepositoryProvider = provider4;
        this.coroutineDispatchersProvider = provider5;
        this.matchWidgetCreatorProvider = provider6;
        this.currentUserInfoInteractorProvider = provider7;
    }

    /**
     * Same as calling the constructor; the providers are stored, not read.
     */
    public static PostInteractorFactory create(PostModule postModule, Provider<EmbedInteractor> provider, Provider<PostRepository> provider2, Provider<UserSettingsDataSource> provider3, Provider<AdsRepository> provider4, Provider<CoroutineDispatchers> provider5, Provider<MatchWidgetCreator> provider6, Provider<GetCurrentUserInfoInteractor> provider7) {
        return new PostInteractorFactory(postModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static form for callers that already hold the seven values. It adds only a non-null check on
     * the module's result and throws NullPointerException when providePostInteractor returns null.
     */
    public static PostInteractor providePostInteractor(PostModule postModule, EmbedInteractor embedInteractor, PostRepository postRepository, UserSettingsDataSource userSettingsDataSource, AdsRepository adsRepository, CoroutineDispatchers coroutineDispatchers, MatchWidgetCreator matchWidgetCreator, GetCurrentUserInfoInteractor getCurrentUserInfoInteractor) {
        return (PostInteractor) Preconditions.checkNotNullFromProvides(postModule.providePostInteractor(embedInteractor, postRepository, userSettingsDataSource, adsRepository, coroutineDispatchers, matchWidgetCreator, getCurrentUserInfoInteractor));
    }

    public PostInteractor newInstance() {
        // Java evaluates these arguments left to right, so the providers are queried from the
        // embed interactor first to current user info last. If one throws, the later ones are
        // never reached and no interactor is built.
        return providePostInteractor(this.module, (EmbedInteractor) this.embedInteractorProvider.get(), (PostRepository) this.postRepositoryProvider.get(), (UserSettingsDataSource) this.userSettingsProvider.get(), (AdsRepository) this.adsRepositoryProvider.get(), (CoroutineDispatchers) this.coroutineDispatchersProvider.get(), (MatchWidgetCreator) this.matchWidgetCreatorProvider.get(), (GetCurrentUserInfoInteractor) this.currentUserInfoInteractorProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Satisfies the raw javax.inject.Provider contract, which returns Object, by routing to
        // newInstance().
        return newInstance();
    }
}
