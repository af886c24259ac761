/*
 * Static helpers that assign ProfileSettingsFragment's injected fields. One stores a Lazy
 * view-model factory; the other three store ready instances.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings;

/**
 * Members injector of {@link ProfileSettingsFragment}: writes the fragment's injected fields.
 */
public final class ProfileSettingsInjector {

    /**
     * Private constructor, since the class holds only static methods.
     */
    private ProfileSettingsInjector() {
    }

    /**
     * The Lazy is kept as given, so the view-model factory is created only when the fragment first
     * calls get on it, and later gets return that same instance.
     */
    @SuppressWarnings("unchecked")
    public static void injectViewModel(ProfileSettingsFragment instance, dagger.Lazy value) {
        instance.viewModelFactory = value;
    }

    public static void injectHiddenSettingRequestUIController(ProfileSettingsFragment instance, com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController value) {
        instance.hiddenSettingRequestUIController = value;
    }

    public static void injectForcedIncompatibleDarkModeDetector(ProfileSettingsFragment instance, com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector value) {
        instance.forcedIncompatibleDarkModeDetector = value;
    }

    public static void injectAppTypeHolder(ProfileSettingsFragment instance, com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder value) {
        instance.appTypeHolder = value;
    }
}
