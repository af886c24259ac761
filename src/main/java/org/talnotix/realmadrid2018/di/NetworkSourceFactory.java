package org.talnotix.realmadrid2018.di;

import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppPushSubscriptionsSettings through AppModule.provideNetworkSource.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class NetworkSourceFactory implements Factory<AppPushSubscriptionsSettings> {
  private final AppModule module;

  public NetworkSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPushSubscriptionsSettings get() {
    return provideNetworkSource(module);
  }

  public static NetworkSourceFactory create(AppModule module) {
    return new NetworkSourceFactory(module);
  }

  public static AppPushSubscriptionsSettings provideNetworkSource(AppModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSource());
  }
}
