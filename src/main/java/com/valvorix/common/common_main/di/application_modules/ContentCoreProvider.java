/*
 * Builds FeatureContentCoreDependencies from four upstream providers through
 * DependenciesModule.provideContentCoreComponent. Control runs from get() to provideFromFields,
 * then to the static provideContentCore and on to the module. Because nothing is cached, each
 * get() reads all four providers again and calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentCoreProvider implements Factory {
   private final DependenciesModule module;
   private final Provider utilsProvider;
   /**
    * Its value is cast to CommonMainDependencies and passed as the commonMain argument.
    */
   private final Provider commonMainParamsProvider;
   private final Provider analyticsProvider;
   private final Provider navigationProvider;

   /**
    * Raw providers cannot be type-checked here. The order must therefore be utils, common main,
    * analytics, navigation, so that it matches the casts in provideFromFields.
    */
   public ContentCoreProvider(DependenciesModule module, Provider utilsProvider, Provider commonMainParamsProvider, Provider analyticsProvider, Provider navigationProvider) {
      this.module = module;
      this.utilsProvider = utilsProvider;
      this.commonMainParamsProvider = commonMainParamsProvider;
      this.analyticsProvider = analyticsProvider;
      this.navigationProvider = navigationProvider;
   }

   public static FeatureContentCoreDependencies provideContentCore(DependenciesModule module, CommonUtilsApi utils, CommonMainDependencies commonMain, AnalyticsComponent analytics, AppNavigator navigator) {
      // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
      // of returning it.
      return (FeatureContentCoreDependencies)Preconditions.checkNotNullFromProvides(module.provideContentCoreComponent(utils, commonMain, analytics, navigator));
   }

   public static ContentCoreProvider create(DependenciesModule module, Provider utilsProvider, Provider commonMainParamsProvider, Provider analyticsProvider, Provider navigationProvider) {
      return new ContentCoreProvider(module, utilsProvider, commonMainParamsProvider, analyticsProvider, navigationProvider);
   }

   public FeatureContentCoreDependencies provideFromFields() {
      // Providers are read left to right: utils, common main, analytics, then navigation. A
      // mismatched provider fails here with ClassCastException.
      return provideContentCore(this.module, (CommonUtilsApi)this.utilsProvider.get(), (CommonMainDependencies)this.commonMainParamsProvider.get(), (AnalyticsComponent)this.analyticsProvider.get(), (AppNavigator)this.navigationProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
