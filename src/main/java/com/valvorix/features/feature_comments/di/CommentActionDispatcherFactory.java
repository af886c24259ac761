/*
 * Supplies an ActionInteractor to the dependency graph by passing a CommentRepository and
 * CoroutineDispatchers to the comments module's provideSendCommentInteractor. The graph keeps an
 * instance made by create and calls get, which pulls both inputs from their providers and passes
 * them to the static provide method. Other generated code can call that static method directly
 * when it already holds both inputs.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.features.feature_comments.domain.repository.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentActionDispatcherFactory implements Factory<ActionInteractor> {
    private final FeatureCommentsModule module;

    private final Provider<CommentRepository> repositoryProvider;

    private final Provider<CoroutineDispatchers> dispatcherProvider;

    public CommentActionDispatcherFactory(
            FeatureCommentsModule module,
            Provider<CommentRepository> repositoryProvider,
            Provider<CoroutineDispatchers> dispatcherProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CommentActionDispatcherFactory create(
            FeatureCommentsModule module,
            Provider<CommentRepository> repositoryProvider,
            Provider<CoroutineDispatchers> dispatcherProvider) {
        return new CommentActionDispatcherFactory(module, repositoryProvider, dispatcherProvider);
    }

    public static ActionInteractor provideDispatchedCommentAction(
            FeatureCommentsModule module,
            CommentRepository repository,
            CoroutineDispatchers dispatcher) {
        // Throws NullPointerException if the module method returns null, so a null interactor
        // never reaches a caller.
        return Preconditions.checkNotNullFromProvides(module.provideSendCommentInteractor(repository, dispatcher));
    }

    @Override
    public ActionInteractor get() {
        // Both providers are asked again on every call, so any reuse of instances depends on the
        // providers passed in.
        return provideDispatchedCommentAction(module, repositoryProvider.get(), dispatcherProvider.get());
    }
}
