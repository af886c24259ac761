/*
 * Supplies the ChatsDependencies binding. Each get() takes a CommonUtilsApi and a SourceComponent
 * from its providers and passes them to DependenciesModule.provideChatsComponent, then returns
 * whatever that method builds.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatsBusinessFactory implements Factory<ChatsDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> utilsProvider;

  private final Provider<SourceComponent> networkProvider;

  public ChatsBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> utilsProvider,
      Provider<SourceComponent> networkProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ChatsDependencies get() {
    // Both providers are asked again on every call, utils before network, because Java evaluates
    // arguments left to right. This class keeps no instance, so any reuse depends on how the
    // component wraps the factory.
    return proxyChats(module, utilsProvider.get(), networkProvider.get());
  }

  public static ChatsBusinessFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<SourceComponent> networkProvider) {
    return new ChatsBusinessFactory(module, utilsProvider, networkProvider);
  }

  public static ChatsDependencies proxyChats(DependenciesModule instance,
      CommonUtilsApi utilsComponent, SourceComponent networkApi) {
    // checkNotNullFromProvides throws NullPointerException if provideChatsComponent returns null,
    // so a null never reaches a ChatsDependencies consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsComponent(utilsComponent, networkApi));
  }
}
