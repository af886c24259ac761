/*
 * Dagger wiring for analytics: it builds the Snowplow, Firebase and Amplitude adapters and
 * combines them into the one AnalyticsTracker handed to the rest of the app. Every provision is
 * AnalyticsScope, so each object is made once per component and shared, including the screen
 * mapper used by both Firebase and Amplitude.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import android.app.Application
import android.content.Context
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsImpl
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class AnalyticsCoreModule {

    @AnalyticsScope
    @Provides
    fun createScreenDataMapper(): AnalyticsScreenMapper {
        return AnalyticsScreenMapper()
    }

    /**
     * The injected context is cast to Application, so an ApplicationContext binding that is not an
     * Application throws ClassCastException when the adapter is first requested. The lambdas are
     * passed on uncalled, and the adapter invokes them while it is constructed.
     */
    @AnalyticsScope
    @Provides
    fun createSnowplowAdapter(
        @ApplicationContext application: Context,
        @Named("SNOWPLOW_USER_ID") userId: () -> String,
        @Named("FCM_TOKEN") pushToken: () -> Any?,
        @Named("LOCAL") local: () -> Any?,
    ) = SnowplowAnalyticsAdapter(
        userId = userId,
        pushToken = pushToken,
        local = local,
        application = application as Application,
    )

    @AnalyticsScope
    @Provides
    fun createFirebaseAdapter(
        @ApplicationContext application: Context,
        analyticsScreenDataMapper: AnalyticsScreenMapper,
    ) = FirebaseAnalyticsAdapter(
        application,
        analyticsScreenDataMapper,
    )

    /**
     * The app type is read once, here. The Snowplow user id lambda is reused, so both adapters
     * take the user id from the same source.
     */
    @AnalyticsScope
    @Provides
    fun createAmplitudeAdapter(
        @ApplicationContext context: Context,
        appTypeHolder: AppTypeHolder,
        @Named("SNOWPLOW_USER_ID") userId: () -> String,
        @Named("DEVICE_ID") deviceId: () -> String,
        analyticsScreenDataMapper: AnalyticsScreenMapper,
    ): AmplitudeAnalyticsAdapter {
        return AmplitudeAnalyticsAdapter(
            context = context,
            appType = appTypeHolder.getAppType(),
            userId = userId,
            deviceId = deviceId,
            analyticsScreenDataMapper = analyticsScreenDataMapper
        )
    }

    @AnalyticsScope
    @Provides
    fun createAnalytics(
        appScopeProvider: CoroutineScopes,
        snowplowAnalyticsAdapter: SnowplowAnalyticsAdapter,
        firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter,
        amplitudeAnalyticsAdapter: AmplitudeAnalyticsAdapter,
    ): AnalyticsTracker {
        // The adapters are listed in the order Snowplow, Firebase, Amplitude. A new analytics
        // backend needs a provider in this module and an entry in this list.
        return AnalyticsImpl(
            appScopeProvider = appScopeProvider,
            analyticsAdapters = listOf(
                snowplowAnalyticsAdapter,
                firebaseAnalyticsAdapter,
                amplitudeAnalyticsAdapter,
            ),
        )
    }

    companion object
}
