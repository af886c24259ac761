/*
 * Dagger module that supplies the app-specific pieces the shared libraries need: app id, name and
 * icon, the AppInitializer, the main dependency bundle, the user-data migration, push-subscription
 * settings and the main fragment starter. The larger providers mostly unpack fields from core
 * component interfaces and hand them to library implementations, so each parameter must itself be
 * resolvable in AppComponent's graph. None of the providers is scoped, so Dagger calls them again
 * for every injection request and each caller receives a fresh object.
 */
package org.talnotix.realmadrid2018.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponentImpl
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_main.migration.IntUserDataMigrationImpl
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_main.presentation.app.AppInitializerImpl
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsApi
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import dagger.Module
import dagger.Provides
import org.talnotix.realmadrid2018.R
import org.talnotix.realmadrid2018.ui.MainFragment

@Module
class AppModule {

    @Provides
    fun provideLauncherIcon(): Int {
        return R.mipmap.ic_launcher
    }

    /**
     * Same package string that App passes to appInitializer.initialize; the two literals must stay
     * in step if the id changes.
     */
    @Provides
    fun provideAppId(): String {
        return "org.talnotix.realmadrid2018"
    }

    /**
     * Reads the name from resources through the Context bound in the component builder, so it
     * resolves against that Context's resource configuration.
     */
    @Provides
    fun provideAppName(context: Context): String {
        return context.getString(R.string.app_name)
    }

    /**
     * Passes some core components to AppInitializerImpl whole and reduces others to one member
     * each: the ads repository, the subscriptions interactor and the header interceptor provider.
     * The app type holder is taken from commonUtilsApi, which is also passed in full.
     */
    @Provides
    fun provideAppInitializer(
        settingsCoreApi: SettingsComponent,
        commonUtilsApi: CommonUtilsApi,
        networkCoreApi: SourceComponent,
        adsCoreApi: AdsCoreApi,
        languagesProvider: LanguageProvider,
        subscriptionsCoreApi: SubscriptionsApi,
        intUserDataMigration: IntUserDataMigration
    ): AppInitializer {
        return AppInitializerImpl(
            adsManager = adsCoreApi.adsRepository,
            premiumSubscriptionsManager = subscriptionsCoreApi.subscriptionsInteractor,
            settingsCoreApi = settingsCoreApi,
            commonUtilsApi = commonUtilsApi,
            headerInterceptorProvider = networkCoreApi.headerInterceptorProvider,
            languagesProvider = languagesProvider,
            intUserDataMigration = intUserDataMigration,
            appTypeHolder = commonUtilsApi.appTypeHolder
        )
    }

    /**
     * Returns a new AppSourceSettings per request; its values are fixed in code.
     */
    @Provides
    fun provideNetworkSource(): AppPushSubscriptionsSettings = AppSourceSettings()

    /**
     * Bundles eighteen dependencies into CommonMainDependencies. The Context bound by the
     * component builder arrives here as applicationContext. mainFragmentStarter and
     * appPushSubscriptionsSettings come from this module's own providers, and facebookDataProvider
     * comes from FacebookDataModule.
     */
    @Provides
    fun provideMainModule(
        applicationContext: Context,
        networkCoreApi: SourceComponent,
        settingsCoreApi: SettingsComponent,
        commonUtilsApi: CommonUtilsApi,
        remoteSettingsCoreApi: RemoteSettingsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsCoreApi: AnalyticsComponent,
        navigatorHolder: NavigatorHolder,
        appNavigator: AppNavigator,
        mainFragmentStarter: MainFragmentStarter,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        languagesProvider: LanguageProvider,
        facebookDataProvider: FacebookDataProvider,
        adsApi: AdsApi,
        subscriptionsApi: SubscriptionsComponent,
        authCoreApi: CoreAuthDependencies,
        userApi: UserApi,
        settingsApi: SettingsBlComponent
    ): CommonMainDependencies {
        // Arguments are named, so their order can differ from the parameter list without effect. A
        // new dependency needs both a parameter above and an argument here.
        return CommonMainComponentImpl(
            applicationContext = applicationContext,
            networkCoreApi = networkCoreApi,
            settingsCoreApi = settingsCoreApi,
            commonUtilsApi = commonUtilsApi,
            remoteSettingsCoreApi = remoteSettingsCoreApi,
            adsCoreApi = adsCoreApi,
            subscriptionsApi = subscriptionsApi,
            analyticsCoreApi = analyticsCoreApi,
            authCoreApi = authCoreApi,
            navigatorHolder = navigatorHolder,
            appNavigator = appNavigator,
            languagesProvider = languagesProvider,
            facebookDataProvider = facebookDataProvider,
            appPushSubscriptionsSettings = appPushSubscriptionsSettings,
            mainFragmentStarter = mainFragmentStarter,
            adsApi = adsApi,
            userApi = userApi,
            settingsApi = settingsApi,
        )
    }

    /**
     * The result is also injected into provideAppInitializer as intUserDataMigration.
     * userDataLocalSource comes from a fresh call to settingsCoreApi.userSettings() on each
     * provision.
     */
    @Provides
    fun provideUserDataMigration(
        context: Context,
        commonUtilsApi: CommonUtilsApi,
        userApi: UserApi,
        settingsCoreApi: SettingsComponent
    ): IntUserDataMigration {
        return IntUserDataMigrationImpl(
            context = context,
            getCurrentUserInfoInteractor = userApi.currentUserInfoInteractor,
            userDataLocalSource = settingsCoreApi.userSettings(),
            dispatcherProvider = commonUtilsApi.dispatchers
        )
    }

    @Provides
    fun provideMainFragmentStarter(): MainFragmentStarter = MainFragmentStarterImpl()

    private class MainFragmentStarterImpl : MainFragmentStarter {
        // Each call creates a new MainFragment from stackPosition and data.
        override fun createFragment(
            stackPosition: Int?,
            pushScreenTransition: Boolean?,
            transitionDelay: Long?,
            transitionFlag: String?,
            data: Any?,
        ): Fragment = MainFragment.newInstance(
            stackPosition,
            data
        )
    }

    /**
     * This is no flagman app; its push subscriptions name the REAL_MADRID app type id as their
     * tag and no sport.
     */
    private class AppSourceSettings : AppPushSubscriptionsSettings {
        override val flagman: Boolean get() = false

        override val tags: List<String>
            get() {
                // The getter builds a new one-element list on each read.
                return listOf(AppType.REAL_MADRID.id)
            }

        override val sports: List<String> get() = emptyList()
    }
}
