/*
 * Offers one static helper that asks the module's provideCatfishPromoController for an
 * AdFrameController. Preconditions.checkNotNullFromProvides throws if that result is null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.control.AdFrameController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ControlStateProviderModule implements Factory {

    public static AdFrameController provideControlState(CommonMainModule module) {
        return (AdFrameController) Preconditions.checkNotNullFromProvides(module.provideCatfishPromoController());
    }
}
