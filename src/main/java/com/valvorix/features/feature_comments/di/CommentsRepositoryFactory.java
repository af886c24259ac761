/*
 * Builds a CommentRepository by passing a comment network source and a result handler, each
 * fetched from a provider, to FeatureCommentsModule.provideCommentRepository. The comments
 * component uses create for its repository provider, which then feeds the scoped action dispatcher
 * and both comment-action factories. It also calls provideRepository directly with dependencies it
 * reads itself. Each get asks the module again, and a null result throws NullPointerException.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.features.feature_comments.domain.repository.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsRepositoryFactory implements Factory {
  private final FeatureCommentsModule component;

  private final Provider networkProvider;

  private final Provider resultHandlerProvider;

  public CommentsRepositoryFactory(FeatureCommentsModule component,
      Provider networkProvider, Provider resultHandlerProvider) {
    this.component = component;
    this.networkProvider = networkProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static CommentRepository provideRepository(FeatureCommentsModule component,
      CommentNetworkSource networkSource, ResultHandler resultHandler) {
    return (CommentRepository) Preconditions.checkNotNullFromProvides(component.provideCommentRepository(networkSource, resultHandler));
  }

  public static CommentsRepositoryFactory create(FeatureCommentsModule component,
      Provider networkProvider, Provider resultHandlerProvider) {
    return new CommentsRepositoryFactory(component, networkProvider, resultHandlerProvider);
  }

  public CommentRepository repository() {
    return provideRepository(component, (CommentNetworkSource) networkProvider.get(),
        (ResultHandler) resultHandlerProvider.get());
  }

  @Override
  public Object get() {
    return repository();
  }
}
