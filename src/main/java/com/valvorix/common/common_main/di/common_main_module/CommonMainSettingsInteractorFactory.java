/*
 * Produces a GetLatestUpdateAttemptAppVersionInteractor for Dagger from two inputs, a
 * SettingsComponent and a ResultHandler. get() resolves both providers in that order and passes
 * them to the static provideSettingsInteractor. That method delegates to
 * CommonMainModule.provideGetLatestUpdateAttemptAppVersionInteractor.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.di.SettingsComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonMainSettingsInteractorFactory implements Factory<GetLatestUpdateAttemptAppVersionInteractor> {
  private final CommonMainModule module;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public CommonMainSettingsInteractorFactory(CommonMainModule module,
      Provider<SettingsComponent> settingsProvider, Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public GetLatestUpdateAttemptAppVersionInteractor get() {
    // The settings provider is read before the result handler, so an exception from the settings
    // provider means the handler is never requested.
    return provideSettingsInteractor(module, settingsProvider.get(), resultHandlerProvider.get());
  }

  public static CommonMainSettingsInteractorFactory create(CommonMainModule module,
      Provider<SettingsComponent> settingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new CommonMainSettingsInteractorFactory(module, settingsProvider, resultHandlerProvider);
  }

  /**
   * Can be called without a factory instance when both inputs are already built. The module is
   * still required, because it does the construction.
   */
  public static GetLatestUpdateAttemptAppVersionInteractor provideSettingsInteractor(
      CommonMainModule module, SettingsComponent settingsComponent,
      ResultHandler resultHandler) {
    // Throws NullPointerException if the module returns null, so no caller has to handle a missing
    // interactor.
    return Preconditions.checkNotNullFromProvides(module.provideGetLatestUpdateAttemptAppVersionInteractor(settingsComponent, resultHandler));
  }
}
