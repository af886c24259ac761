/*
 * Builds a SaveLatestUpdateAttemptAppVersionInteractor from a SettingsComponent and a
 * ResultHandler. Each newInstance() call reads both providers in that order and passes the cast
 * values to the static provideResultInteractor. That method forwards them to the module's
 * provideSaveLatestUpdateAttemptAppVersionInteractor and rejects null, and get() returns
 * newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultInteractorFactory implements Factory {
    private final CommonMainModule module;

    private final Provider coreSettingsProvider;

    /**
     * Must yield a ResultHandler, which is passed as the second module argument. A value of any
     * other type fails at the cast in newInstance().
     */
    private final Provider resultHandlerProvider;

    public ResultInteractorFactory(CommonMainModule module, Provider coreSettingsProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.coreSettingsProvider = coreSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static ResultInteractorFactory create(CommonMainModule module, Provider coreSettingsProvider, Provider resultHandlerProvider) {
        return new ResultInteractorFactory(module, coreSettingsProvider, resultHandlerProvider);
    }

    public static SaveLatestUpdateAttemptAppVersionInteractor provideResultInteractor(CommonMainModule instance, SettingsComponent coreSettingsComponent, ResultHandler resultProcessor) {
        return (SaveLatestUpdateAttemptAppVersionInteractor) Preconditions.checkNotNullFromProvides(instance.provideSaveLatestUpdateAttemptAppVersionInteractor(coreSettingsComponent, resultProcessor));
    }

    public SaveLatestUpdateAttemptAppVersionInteractor newInstance() {
        // coreSettingsProvider is read before resultHandlerProvider, so a failure in the first
        // stops the second from being read.
        return provideResultInteractor(this.module, (SettingsComponent) this.coreSettingsProvider.get(), (ResultHandler) this.resultHandlerProvider.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
