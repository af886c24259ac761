/*
 * Static helpers that write RulesFragment's injected fields directly. The Lazy view-model factory
 * is stored unresolved, while the AppNavigator is assigned as an already built value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules;

/**
 * Members injector of {@link RulesFragment}: writes the fragment's injected fields.
 */
public final class RulesInjector {

    private RulesInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(RulesFragment instance, dagger.Lazy value) {
        instance.viewModelFactory = value;
    }

    public static void injectAppNavigator(RulesFragment instance, com.valvorix.core.core_navigation_api.AppNavigator value) {
        instance.appNavigator = value;
    }
}
