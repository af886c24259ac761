/*
 * Builds a CommentsFeedInteractor through FeatureCommentsModule.provideCommentsFeedInteractor from
 * four inputs, each pulled from its own provider: a repository, user settings, coroutine
 * dispatchers and the current-user interactor. get goes through interactor, which resolves all
 * four providers in parameter order and then calls the static provideInteractor. Nothing is cached
 * here; the comments component wraps this factory in DoubleCheck, which makes it one instance per
 * component.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsInteractorFactory implements Factory {
  private final FeatureCommentsModule component;

  /**
   * Must yield a CommentsRepository. In the comments component this is the feed-repository
   * provider built from the remote source and user settings, not the CommentRepository factory.
   */
  private final Provider repositoryProvider;

  private final Provider userSettingsProvider;

  private final Provider coroutinesProvider;

  private final Provider userDomainProvider;

  public CommentsInteractorFactory(FeatureCommentsModule component,
      Provider repositoryProvider, Provider userSettingsProvider,
      Provider coroutinesProvider, Provider userDomainProvider) {
    this.component = component;
    this.repositoryProvider = repositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.coroutinesProvider = coroutinesProvider;
    this.userDomainProvider = userDomainProvider;
  }

  public static CommentsFeedInteractor provideInteractor(FeatureCommentsModule component,
      CommentsRepository commentRepository, UserSettingsDataSource userSettings,
      CoroutineDispatchers coroutines, GetCurrentUserInfoInteractor currentUser) {
    return (CommentsFeedInteractor) Preconditions.checkNotNullFromProvides(component.provideCommentsFeedInteractor(commentRepository, userSettings, coroutines, currentUser));
  }

  public static CommentsInteractorFactory create(FeatureCommentsModule component,
      Provider repositoryProvider, Provider userSettingsProvider,
      Provider coroutinesProvider, Provider userDomainProvider) {
    return new CommentsInteractorFactory(component, repositoryProvider, userSettingsProvider, coroutinesProvider, userDomainProvider);
  }

  public CommentsFeedInteractor interactor() {
    // All four providers are resolved before the module is called. A failure in any of them, such
    // as a null dependency, surfaces here, and the module method never runs.
    return provideInteractor(component, (CommentsRepository) repositoryProvider.get(),
        (UserSettingsDataSource) userSettingsProvider.get(),
        (CoroutineDispatchers) coroutinesProvider.get(),
        (GetCurrentUserInfoInteractor) userDomainProvider.get());
  }

  @Override
  public Object get() {
    return interactor();
  }
}
