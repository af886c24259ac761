/*
 * Provides PostEditorDependencies for the post editor feature from a DependenciesModule and six
 * providers. The constructor and create only store the providers. They are resolved on each get(),
 * and their values flow through the static providePostEditor into the module's
 * providePostEditorComponent.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.feature_post_editor.di.PostEditorDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostEditorFeatureFactory implements Factory<PostEditorDependencies> {
  private final DependenciesModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  private final Provider<SettingsComponent> settingsProvider;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<AnalyticsComponent> analyticsProvider;

  private final Provider<UserApi> userProvider;

  /**
   * The network provider comes last in every parameter list of this class, matching its position
   * in the providePostEditorComponent call.
   */
  private final Provider<SourceComponent> networkProvider;

  public PostEditorFeatureFactory(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<AppNavigator> navigationProvider, Provider<AnalyticsComponent> analyticsProvider,
      Provider<UserApi> userProvider, Provider<SourceComponent> networkProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public PostEditorDependencies get() {
    // Each get() asks all six providers in turn and calls the module again; nothing from an
    // earlier call is reused.
    return providePostEditor(module, commonUtilsProvider.get(), settingsProvider.get(), navigationProvider.get(), analyticsProvider.get(), userProvider.get(), networkProvider.get());
  }

  public static PostEditorFeatureFactory create(DependenciesModule module,
      Provider<CommonUtilsApi> commonUtilsProvider, Provider<SettingsComponent> settingsProvider,
      Provider<AppNavigator> navigationProvider, Provider<AnalyticsComponent> analyticsProvider,
      Provider<UserApi> userProvider, Provider<SourceComponent> networkProvider) {
    // A plain constructor call that lets a component obtain the factory through a static method.
    return new PostEditorFeatureFactory(module, commonUtilsProvider, settingsProvider, navigationProvider, analyticsProvider, userProvider, networkProvider);
  }

  public static PostEditorDependencies providePostEditor(DependenciesModule instance,
      CommonUtilsApi commonUtils, SettingsComponent settings, AppNavigator navigation,
      AnalyticsComponent analytics, UserApi user, SourceComponent network) {
    // Throws NullPointerException if providePostEditorComponent returns null, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(instance.providePostEditorComponent(commonUtils, settings, navigation, analytics, user, network));
  }
}
