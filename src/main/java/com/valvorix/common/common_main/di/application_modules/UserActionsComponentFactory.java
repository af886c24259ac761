/*
 * Turns a DiscussionsComponent into a DiscussionsApi for Dagger. get() reads the component from
 * its provider and hands it, through the static helper, to
 * CoreDependenciesFactory.provideDiscussionsApi, and a null result is rejected. Callers that
 * already have the component built can call provideDiscussionsApi directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DiscussionsApi through CoreDependenciesFactory.provideDiscussionsApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class UserActionsComponentFactory implements Factory<DiscussionsApi> {
  private final CoreDependenciesFactory module;

  private final Provider<DiscussionsComponent> discussionsDependenciesProvider;

  public UserActionsComponentFactory(CoreDependenciesFactory module, Provider<DiscussionsComponent> discussionsDependenciesProvider) {
    this.module = module;
    this.discussionsDependenciesProvider = discussionsDependenciesProvider;
  }

  @Override
  public DiscussionsApi get() {
    // The provider is resolved before the module is touched. A null module therefore fails only
    // after the DiscussionsComponent has been built.
    return provideDiscussionsApi(module, discussionsDependenciesProvider.get());
  }

  public static UserActionsComponentFactory create(CoreDependenciesFactory module, Provider<DiscussionsComponent> discussionsDependenciesProvider) {
    return new UserActionsComponentFactory(module, discussionsDependenciesProvider);
  }

  public static DiscussionsApi provideDiscussionsApi(CoreDependenciesFactory instance, DiscussionsComponent discussionsDependencies) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsApi(discussionsDependencies));
  }
}
