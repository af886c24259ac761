/*
 * Assembles a MainActivityInteractor from eight dependencies. The constructor stores one provider
 * per dependency. Each newInstance() call reads all eight providers once, casts the values and
 * passes them to the static provideInteractor, which forwards them in the same order to the
 * module's provideMainActivityInteractor. get() returns newInstance(), and this class keeps no
 * built instance, so each get() goes back through the module.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor;
import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMainInteractorFactory implements Factory {
   private final CommonMainModule module;

   /**
    * The eight provider fields are raw, so the compiler ties none of them to a type. Only the
    * casts in newInstance() enforce the types, and a provider wired to the wrong slot fails there
    * with a ClassCastException.
    */
   private final javax.inject.Provider analyticsProvider;

   private final javax.inject.Provider pushProvider;

   private final javax.inject.Provider remoteSettingsProvider;

   private final javax.inject.Provider commonUtilsProvider;

   private final javax.inject.Provider coreSettingsProvider;

   private final javax.inject.Provider coroutinesProvider;

   private final javax.inject.Provider languageProvider;

   /**
    * Supplies the HasUserActivePremiumInteractor, the last argument. The field name does not
    * follow the type name, so match it by position when rewiring.
    */
   private final javax.inject.Provider subscriptionsProvider;

   public CommonMainInteractorFactory(CommonMainModule module, javax.inject.Provider analyticsProvider, javax.inject.Provider pushProvider, javax.inject.Provider remoteSettingsProvider, javax.inject.Provider commonUtilsProvider, javax.inject.Provider coreSettingsProvider, javax.inject.Provider coroutinesProvider, javax.inject.Provider languageProvider, javax.inject.Provider subscriptionsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
      this.pushProvider = pushProvider;
      this.remoteSettingsProvider = remoteSettingsProvider;
      this.commonUtilsProvider = commonUtilsProvider;
      this.coreSettingsProvider = coreSettingsProvider;
      this.coroutinesProvider = coroutinesProvider;
      this.languageProvider = languageProvider;
      this.subscriptionsProvider = subscriptionsProvider;
   }

   /**
    * Matches the constructor's argument order exactly. All eight provider parameters share one raw
    * type, so a swapped pair still compiles and fails only at a cast.
    */
   public static CommonMainInteractorFactory create(CommonMainModule module, javax.inject.Provider analyticsProvider, javax.inject.Provider pushProvider, javax.inject.Provider remoteSettingsProvider, javax.inject.Provider commonUtilsProvider, javax.inject.Provider coreSettingsProvider, javax.inject.Provider coroutinesProvider, javax.inject.Provider languageProvider, javax.inject.Provider subscriptionsProvider) {
      return new CommonMainInteractorFactory(module, analyticsProvider, pushProvider, remoteSettingsProvider, commonUtilsProvider, coreSettingsProvider, coroutinesProvider, languageProvider, subscriptionsProvider);
   }

   /**
    * The module's result passes through Preconditions.checkNotNullFromProvides before the cast, so callers receive
    * whatever that call hands back, typed as MainActivityInteractor.
    */
   public static MainActivityInteractor provideInteractor(CommonMainModule instance, AnalyticsComponent analyticsComponent, PushSettingsInteractor pushSettingsInteractor, RemoteSettingsComponent remoteSettingsComponent, CommonUtilsApi commonUtilsComponent, SettingsComponent coreSettingsComponent, CoroutineScopes coroutinesData, LanguageProvider languageProvider, HasUserActivePremiumInteractor hasUserActivePremiumInteractor) {
      return (MainActivityInteractor) Preconditions.checkNotNullFromProvides(instance.provideMainActivityInteractor(analyticsComponent, pushSettingsInteractor, remoteSettingsComponent, commonUtilsComponent, coreSettingsComponent, coroutinesData, languageProvider, hasUserActivePremiumInteractor));
   }

   public MainActivityInteractor newInstance() {
      // Java evaluates the provider reads left to right. If a provider's get() throws,
      // construction stops before any later provider is read and before the module is called.
      return provideInteractor(this.module, (AnalyticsComponent) this.analyticsProvider.get(), (PushSettingsInteractor) this.pushProvider.get(), (RemoteSettingsComponent) this.remoteSettingsProvider.get(), (CommonUtilsApi) this.commonUtilsProvider.get(), (SettingsComponent) this.coreSettingsProvider.get(), (CoroutineScopes) this.coroutinesProvider.get(), (LanguageProvider) this.languageProvider.get(), (HasUserActivePremiumInteractor) this.subscriptionsProvider.get());
   }

   @Override
   public Object get() {
      // Raw Factory entry point. It returns Object, so the graph can hold this factory without
      // generics.
      return this.newInstance();
   }
}
