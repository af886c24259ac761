package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

/**
 * Members injector of {@link HiddenSettingsFragment}: writes the fragment's injected fields.
 */
public final class HiddenSettingsInjector {

    private HiddenSettingsInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(HiddenSettingsFragment instance, dagger.Lazy value) {
        instance.factoryCreator = value;
    }
}
