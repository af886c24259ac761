/*
 * Writes the view model factory directly into CustomTabFragment's field. The component's inject()
 * uses this helper, and a later call replaces the earlier value.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen;

import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModelFactory;

public abstract class CustomTabFragmentInjector {
    public static void injectViewModel(CustomTabFragment instance, CustomTabViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
