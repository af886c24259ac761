/*
 * Builds the user data migration by pulling a context and three API objects from providers and
 * passing them to the module method. Nothing runs at construction, and each get() fetches all four
 * inputs and calls the module anew. The component reaches this only through the cached app
 * initializer, so there it runs once.
 */
package org.talnotix.realmadrid2018.di;

import android.content.Context;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies IntUserDataMigration through AppModule.provideUserDataMigration.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AppStartupFactory implements Factory<IntUserDataMigration> {
  private final AppModule module;

  /**
   * In the component this wraps the builder's single Context, so every get() returns that same
   * instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  public AppStartupFactory(AppModule module, Provider<Context> contextProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.userApiProvider = userApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
  }

  @Override
  public IntUserDataMigration get() {
    // The four get() calls run left to right before the module call. A null stored for any
    // provider fails here with NullPointerException.
    return provideUserDataMigration(module, contextProvider.get(), commonUtilsApiProvider.get(), userApiProvider.get(), settingsCoreApiProvider.get());
  }

  public static AppStartupFactory create(AppModule module, Provider<Context> contextProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsComponent> settingsCoreApiProvider) {
    return new AppStartupFactory(module, contextProvider, commonUtilsApiProvider, userApiProvider, settingsCoreApiProvider);
  }

  /**
   * Static so callers holding instances can skip the providers. The argument order follows the
   * module method's parameters.
   */
  public static IntUserDataMigration provideUserDataMigration(AppModule instance, Context context, CommonUtilsApi commonUtilsApi, UserApi userApi, SettingsComponent settingsCoreApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataMigration(context, commonUtilsApi, userApi, settingsCoreApi));
  }
}
