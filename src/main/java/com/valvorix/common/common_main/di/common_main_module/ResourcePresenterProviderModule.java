/*
 * Holds one static helper that passes a ResourceManager to the module's provideBottomTabsProvider.
 * Preconditions.checkNotNullFromProvides throws if the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.BottomTabsProvider;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResourcePresenterProviderModule implements Factory {

    public static BottomTabsProvider provideResourcePresenter(
            CommonMainModule module,
            ResourceManager resourceManager
    ) {
        return (BottomTabsProvider) Preconditions.checkNotNullFromProvides(module.provideBottomTabsProvider(resourceManager));
    }
}
