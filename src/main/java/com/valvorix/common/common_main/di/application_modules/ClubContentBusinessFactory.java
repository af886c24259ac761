/*
 * Supplies MainFeedDependencies by passing a CommonUtilsApi, a SettingsComponent and a
 * SourceComponent to DependenciesModule.provideMainFeedComponent. MainFeedDependencies is also the
 * type ClubContentFactory, in this package, casts its provider's value to before it builds a
 * MainFeedApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubContentBusinessFactory implements Factory<MainFeedDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> utilsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<SourceComponent> networkProvider;

  public ClubContentBusinessFactory(DependenciesModule module, Provider<CommonUtilsApi> utilsProvider,
      Provider<SettingsComponent> settingsProvider, Provider<SourceComponent> networkProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public MainFeedDependencies get() {
    // Each call resolves the three providers afresh, left to right, and builds through the module
    // again. Nothing is cached by this class.
    return proxyMainFeed(module, utilsProvider.get(), settingsProvider.get(), networkProvider.get());
  }

  /**
   * create only stores the module and the providers. No provider is touched until get() runs.
   */
  public static ClubContentBusinessFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> utilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<SourceComponent> networkProvider) {
    return new ClubContentBusinessFactory(module, utilsProvider, settingsProvider, networkProvider);
  }

  public static MainFeedDependencies proxyMainFeed(DependenciesModule instance,
      CommonUtilsApi utilsComponent, SettingsComponent settingsApi, SourceComponent networkApi) {
    // Throws NullPointerException if provideMainFeedComponent returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFeedComponent(utilsComponent, settingsApi, networkApi));
  }
}
