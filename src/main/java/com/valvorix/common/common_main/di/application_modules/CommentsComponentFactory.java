/*
 * Produces the comments feature component from its CommentsDependencies through
 * CoreDependenciesFactory, as a Dagger Factory. get() reads the dependencies provider once per
 * call and passes that value to the static provideFeatureCommentsApi, which returns the module's
 * result after a null check. The constructor and create only store the two inputs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_comments.di.FeatureCommentsComponent;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeatureCommentsComponent through CoreDependenciesFactory.provideFeatureCommentsApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class CommentsComponentFactory implements Factory<FeatureCommentsComponent> {
  private final CoreDependenciesFactory module;

  private final Provider<CommentsDependencies> featureCommentsDependenciesProvider;

  public CommentsComponentFactory(CoreDependenciesFactory module, Provider<CommentsDependencies> featureCommentsDependenciesProvider) {
    this.module = module;
    this.featureCommentsDependenciesProvider = featureCommentsDependenciesProvider;
  }

  @Override
  public FeatureCommentsComponent get() {
    // If the dependencies provider throws, the exception surfaces from get() and the module method
    // is never reached.
    return provideFeatureCommentsApi(module, featureCommentsDependenciesProvider.get());
  }

  public static CommentsComponentFactory create(CoreDependenciesFactory module, Provider<CommentsDependencies> featureCommentsDependenciesProvider) {
    return new CommentsComponentFactory(module, featureCommentsDependenciesProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can use it without building the factory.
   */
  public static FeatureCommentsComponent provideFeatureCommentsApi(CoreDependenciesFactory instance, CommentsDependencies featureCommentsDependencies) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureCommentsApi(featureCommentsDependencies));
  }
}
