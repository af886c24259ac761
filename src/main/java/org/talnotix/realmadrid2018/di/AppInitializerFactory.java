/*
 * Builds the app initializer by taking one value from each of seven providers and handing them, in
 * parameter order, to the module method. The constructor and create only store the providers, and
 * no provider is asked until get(). In the app component this factory sits behind DoubleCheck, so
 * within one component its get() runs once and the inputs are fetched that one time.
 */
package org.talnotix.realmadrid2018.di;

import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_main.presentation.app.AppInitializer;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.core.core_subscriptions.di.SubscriptionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppInitializer through AppModule.provideAppInitializer.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AppInitializerFactory implements Factory<AppInitializer> {
  private final AppModule module;

  /**
   * In the app component this is the cached settings provider, so every get() yields the same
   * settings object.
   */
  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<LanguageProvider> languagesProviderProvider;

  /**
   * The component passes the provider built on the subscriptions repository here, not the
   * domain-level subscriptions provider.
   */
  private final Provider<SubscriptionsApi> subscriptionsCoreApiProvider;

  /**
   * Fed by the unscoped startup factory, so each get() here builds a new migration object.
   */
  private final Provider<IntUserDataMigration> intUserDataMigrationProvider;

  public AppInitializerFactory(AppModule module, Provider<SettingsComponent> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<SubscriptionsApi> subscriptionsCoreApiProvider, Provider<IntUserDataMigration> intUserDataMigrationProvider) {
    this.module = module;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
    this.intUserDataMigrationProvider = intUserDataMigrationProvider;
  }

  @Override
  public AppInitializer get() {
    // Java evaluates the seven get() calls left to right before the module method runs. An
    // exception from any of them stops the rest, and the module is never called.
    return provideAppInitializer(module, settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), networkCoreApiProvider.get(), adsCoreApiProvider.get(), languagesProviderProvider.get(), subscriptionsCoreApiProvider.get(), intUserDataMigrationProvider.get());
  }

  public static AppInitializerFactory create(AppModule module, Provider<SettingsComponent> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<SubscriptionsApi> subscriptionsCoreApiProvider, Provider<IntUserDataMigration> intUserDataMigrationProvider) {
    return new AppInitializerFactory(module, settingsCoreApiProvider, commonUtilsApiProvider, networkCoreApiProvider, adsCoreApiProvider, languagesProviderProvider, subscriptionsCoreApiProvider, intUserDataMigrationProvider);
  }

  /**
   * Takes ready instances rather than providers, so code that already holds them can build an
   * initializer without this factory. The result is not cached.
   */
  public static AppInitializer provideAppInitializer(AppModule instance, SettingsComponent settingsCoreApi, CommonUtilsApi commonUtilsApi, SourceComponent networkCoreApi, AdsCoreApi adsCoreApi, LanguageProvider languagesProvider, SubscriptionsApi subscriptionsCoreApi, IntUserDataMigration intUserDataMigration) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(settingsCoreApi, commonUtilsApi, networkCoreApi, adsCoreApi, languagesProvider, subscriptionsCoreApi, intUserDataMigration));
  }
}
