/*
 * Builds CustomTabComponentDependencies on demand. get() takes one value from each of four
 * providers and passes them, with the held module, to the static method. That method calls the
 * module and rejects a null result. create() does the same as the constructor, and the static
 * method can be called directly once the arguments are at hand.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.feature_tag_custom_tab.di.CustomTabComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CustomTabComponentDependencies through TagFeatureModule.createTagCustomTabFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class CustomTabFactory implements Factory<CustomTabComponentDependencies> {
  /**
   * This module's createTagCustomTabFeature does the real construction, and every get() call uses
   * the same module.
   */
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<SettingsComponent> settingsComponentProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * The constructor only stores the module and the providers. No dependency is created until get()
   * runs.
   */
  public CustomTabFactory(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public CustomTabComponentDependencies get() {
    // Providers are resolved left to right (common utils, source, settings, navigator) before the
    // module runs. If one throws, the later ones are not asked and the module is not called.
    return createTagCustomTabFeature(module, commonUtilsApiProvider.get(), sourceComponentProvider.get(), settingsComponentProvider.get(), appNavigatorProvider.get());
  }

  /**
   * Works like the constructor: the providers are stored, not resolved.
   */
  public static CustomTabFactory create(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new CustomTabFactory(module, commonUtilsApiProvider, sourceComponentProvider, settingsComponentProvider, appNavigatorProvider);
  }

  /**
   * Being static and public, this step can run with values already in hand, with no Provider
   * involved.
   */
  public static CustomTabComponentDependencies createTagCustomTabFeature(TagFeatureModule instance, CommonUtilsApi commonUtilsApi, SourceComponent sourceComponent, SettingsComponent settingsComponent, AppNavigator appNavigator) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagCustomTabFeature(commonUtilsApi, sourceComponent, settingsComponent, appNavigator));
  }
}
