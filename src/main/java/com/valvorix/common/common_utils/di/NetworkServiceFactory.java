/*
 * Dagger factory that builds a NetworkErrorRemoteLogger on each get call. get delegates to
 * newInstance, which pulls an EventMediator and CoroutineDispatchers from the two stored providers
 * and hands them, with the module, to the static provideNetwork, which calls the module's
 * provideNetworkErrorRemoteLogger. Nothing is cached here, so every get makes a new module call.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.network.NetworkErrorRemoteLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceFactory implements Factory {
  private final CommonUtilsModule module;

  private final Provider eventMediatorProvider;

  private final Provider coroutinesProvider;

  public NetworkServiceFactory(
      CommonUtilsModule module,
      Provider eventMediatorProvider,
      Provider coroutinesProvider) {
    this.module = module;
    this.eventMediatorProvider = eventMediatorProvider;
    this.coroutinesProvider = coroutinesProvider;
  }

  public static NetworkServiceFactory create(
      CommonUtilsModule module,
      Provider eventMediatorProvider,
      Provider coroutinesProvider) {
    return new NetworkServiceFactory(module, eventMediatorProvider, coroutinesProvider);
  }

  public static NetworkErrorRemoteLogger provideNetwork(
      CommonUtilsModule instance,
      EventMediator eventMediator,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null logger never reaches the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkErrorRemoteLogger(eventMediator, coroutineDispatchers));
  }

  public NetworkErrorRemoteLogger newInstance() {
    // Arguments are fetched left to right, EventMediator first; a provider returning the wrong
    // type fails its cast with ClassCastException.
    return provideNetwork(
        module,
        (EventMediator) eventMediatorProvider.get(),
        (CoroutineDispatchers) coroutinesProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
