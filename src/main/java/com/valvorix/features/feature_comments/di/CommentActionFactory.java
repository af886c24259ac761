/*
 * Supplies a CommentActionInteractor built by the comments module's provideReplyCommentInteractor
 * from a CommentRepository. get resolves the repository and hands it to the static provide method,
 * which other generated code can call with a repository it already holds.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor;
import com.valvorix.features.feature_comments.domain.repository.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentActionFactory implements Factory<CommentActionInteractor> {
    private final FeatureCommentsModule module;

    private final Provider<CommentRepository> repositoryProvider;

    public CommentActionFactory(
            FeatureCommentsModule module,
            Provider<CommentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CommentActionFactory create(
            FeatureCommentsModule module,
            Provider<CommentRepository> repositoryProvider) {
        return new CommentActionFactory(module, repositoryProvider);
    }

    public static CommentActionInteractor provideCommentAction(
            FeatureCommentsModule module,
            CommentRepository repository) {
        // A null result from the module fails here with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideReplyCommentInteractor(repository));
    }

    @Override
    public CommentActionInteractor get() {
        // The repository is fetched from its provider again on each call, and nothing is cached
        // here.
        return provideCommentAction(module, repositoryProvider.get());
    }
}
