/*
 * Supplies a SecondaryCommentActionInteractor made by the comments module's
 * provideReplyCommentWithTextInteractor from a CommentRepository. get pulls the repository from
 * its provider and passes it to the static provide method, which can also be called directly with
 * a repository already in hand.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.SecondaryCommentActionInteractor;
import com.valvorix.features.feature_comments.domain.repository.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentActionSecondaryFactory implements Factory<SecondaryCommentActionInteractor> {
    private final FeatureCommentsModule module;

    private final Provider<CommentRepository> repositoryProvider;

    public CommentActionSecondaryFactory(
            FeatureCommentsModule module,
            Provider<CommentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CommentActionSecondaryFactory create(
            FeatureCommentsModule module,
            Provider<CommentRepository> repositoryProvider) {
        return new CommentActionSecondaryFactory(module, repositoryProvider);
    }

    public static SecondaryCommentActionInteractor provideSecondaryCommentAction(
            FeatureCommentsModule module,
            CommentRepository repository) {
        // Throws NullPointerException if the module returns null, so a missing interactor fails
        // here rather than later in a caller.
        return Preconditions.checkNotNullFromProvides(module.provideReplyCommentWithTextInteractor(repository));
    }

    @Override
    public SecondaryCommentActionInteractor get() {
        // Each call asks the provider again and builds through the module again, with nothing
        // cached.
        return provideSecondaryCommentAction(module, repositoryProvider.get());
    }
}
