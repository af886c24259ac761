/*
 * Dagger factory whose only input is FeatureProfileModule. get() calls the static
 * provideHiddenSettingRequestUIController, which asks the module for the controller and throws
 * NullPointerException on null. No Provider is held because the module method takes no arguments.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of the settings screen's hidden-settings code dialog controller.
 */
public final class SettingsFragmentModule implements Factory<HiddenSettingRequestUIController> {
  private final FeatureProfileModule module;

  public SettingsFragmentModule(FeatureProfileModule module) {
    this.module = module;
  }

  public static SettingsFragmentModule create(FeatureProfileModule module) {
    return new SettingsFragmentModule(module);
  }

  public static HiddenSettingRequestUIController provideHiddenSettingRequestUIController(FeatureProfileModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHiddenSettingRequestUIController());
  }

  @Override
  public HiddenSettingRequestUIController get() {
    // Not cached; each call repeats the module call.
    return provideHiddenSettingRequestUIController(module);
  }
}
