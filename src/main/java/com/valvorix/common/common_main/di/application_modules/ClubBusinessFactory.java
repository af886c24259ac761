/*
 * Supplies PostsDependencies by calling DependenciesModule.providePostsComponent with a
 * CommonUtilsApi, a SettingsComponent and a SourceComponent taken from its three providers. A
 * component can either hold a factory made through create or call providePosts directly with
 * instances it already has.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubBusinessFactory implements Factory<PostsDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<SourceComponent> networkProvider;

  public ClubBusinessFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<SourceComponent> networkProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public PostsDependencies get() {
    // All three providers are asked again on each get(), in the order utils, settings, network. No
    // result is kept here.
    return providePosts(module, commonUtilsProvider.get(), settingsProvider.get(), networkProvider.get());
  }

  public static ClubBusinessFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<SourceComponent> networkProvider) {
    return new ClubBusinessFactory(module, commonUtilsProvider, settingsProvider, networkProvider);
  }

  public static PostsDependencies providePosts(DependenciesModule instance,
      CommonUtilsApi commonUtils, SettingsComponent settings, SourceComponent network) {
    // A null from providePostsComponent becomes a NullPointerException at this point, not later in
    // a posts consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePostsComponent(commonUtils, settings, network));
  }
}
