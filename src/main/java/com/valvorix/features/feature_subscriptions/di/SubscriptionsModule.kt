/*
 * Dagger module that supplies the subscription feature's analytics tracker, text mapper and state
 * reducer. Dagger resolves AnalyticsTracker, ResourceManager and AppTypeHolder from the rest of
 * the graph. It builds SubscriptionTextMapper from the last two and passes that mapper into
 * SubscriptionStateReducer. None of the providers carries a scope, so each injection gets a new
 * object.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker
import com.valvorix.features.feature_subscriptions.data.SubscriptionAnalyticsImpl
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class SubscriptionsModule {

    /**
     * Returns the implementation typed as the PaymentSubscriptionAnalyticsTracker interface, so
     * consumers depend only on that type.
     */
    @Provides
    fun provideSubscriptionsRepository(analytics: AnalyticsTracker): PaymentSubscriptionAnalyticsTracker {
        return SubscriptionAnalyticsImpl(analytics)
    }

    @Provides
    fun provideSubscriptionProductsUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
    ): SubscriptionTextMapper {
        return SubscriptionTextMapper(resourceManager, appTypeHolder)
    }

    @Provides
    fun provideSubscriptionState(subscriptionProductsUIMapper: SubscriptionTextMapper): SubscriptionStateReducer {
        return SubscriptionStateReducer(subscriptionProductsUIMapper)
    }
}
