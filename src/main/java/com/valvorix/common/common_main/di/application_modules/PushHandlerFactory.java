/*
 * Provides PushEventSource by calling PushModule.createPushSettingsRepository with a
 * SourceComponent and a ResultHandler. Both are read from their providers each time get() runs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushEventSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.di.SourceComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushHandlerFactory implements Factory<PushEventSource> {
  private final PushModule module;

  private final Provider<SourceComponent> networkProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public PushHandlerFactory(PushModule module, Provider<SourceComponent> networkProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public PushEventSource get() {
    // The network provider is asked before the result handler. Neither is read at construction, so
    // building the factory does not trigger either provider.
    return providePushHandler(module, networkProvider.get(), resultHandlerProvider.get());
  }

  public static PushHandlerFactory create(PushModule module,
      Provider<SourceComponent> networkProvider, Provider<ResultHandler> resultHandlerProvider) {
    return new PushHandlerFactory(module, networkProvider, resultHandlerProvider);
  }

  public static PushEventSource providePushHandler(PushModule instance, SourceComponent network,
      ResultHandler resultHandler) {
    // The module method's return value is handed out as the PushEventSource. A null return becomes
    // a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createPushSettingsRepository(network, resultHandler));
  }
}
