/*
 * Holds one static helper that gets an AppControlPresenter from the module's
 * provideAppControlPresenter, passing in the given AppTypeHolder.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.control.AppControlPresenter;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ControlProviderModule implements Factory {

    public static AppControlPresenter provideControl(
            CommonMainModule module,
            AppTypeHolder appTypeHolder
    ) {
        return (AppControlPresenter) Preconditions.checkNotNullFromProvides(module.provideAppControlPresenter(appTypeHolder));
    }
}
