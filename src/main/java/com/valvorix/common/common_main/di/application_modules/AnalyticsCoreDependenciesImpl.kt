/*
 * Fills the AnalyticsDependencies contract from the settings and common-utility components:
 * context, coroutine scopes and app type are returned directly, while device ID, locale, user ID
 * and push token are handed out as lambdas. Because the lambdas query settings each time they run,
 * analytics code sees the values current at that moment rather than those present when this object
 * was built.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies
import com.valvorix.core.core_settings.di.SettingsComponent
import java.util.Locale
import kotlinx.coroutines.runBlocking

class AnalyticsCoreDependenciesImpl(
    private val context: Context,
    private val settingsComponent: SettingsComponent,
    private val commonUtilsApi: CommonUtilsApi
) : AnalyticsDependencies {

    // Each provider reads the current stored value synchronously when invoked.
    override fun deviceId(): () -> String? =
        {
            runBlocking {
                settingsComponent.mainSettings().getDeviceId()
            }
        }

    override fun local(): () -> Locale =
        {
            runBlocking {
                settingsComponent.mainSettings().getLocale()
            }
        }

    override fun getContext(): Context {
        return context
    }

    override fun userId(): () -> String? =
        {
            runBlocking {
                settingsComponent.userSettings().getUserId()
            }
        }

    override fun pushToken(): () -> String? =
        {
            runBlocking {
                settingsComponent.userSettings().getPushToken()
            }
        }

    override fun getCoroutineScopes(): CoroutineScopes {
        return commonUtilsApi.coroutineScopes()
    }

    override fun getAppTypeHolder(): AppTypeHolder {
        return commonUtilsApi.appTypeHolder()
    }
}
