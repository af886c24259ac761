/*
 * Declares thirteen getters and extends ComponentDependencies. Several of the returned types are
 * exactly the parameter types that the factories in this package cast their Providers to.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigator;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything the auth component needs from outside.
 */
public interface CoreAuthExternalDependencies extends ComponentDependencies {
    /**
     * CoroutineScopes is the type AuthInteractorFactory passes in its last dependency slot.
     */
    CoroutineScopes getCoroutineScopes();
    GetSubscriptionProfileIdInteractor getSubscriptionsInteractor();
    AppNavigator getNavigationApi();
    ResourceManager getResourceManager();
    AnalyticsTracker getAnalyticsApi();
    UserSettingsDataSource getUserSettings();
    AddPremiumForCurrentUserInteractor getUserInteractor();
    Context getContext();
    /**
     * CoroutineDispatchers is the type that AuthInteractorFactory and GoogleAuthPresenterFactory
     * cast to; the latter reads it from a provider named for scopes.
     */
    CoroutineDispatchers getCoroutineDispatchers();
    DateFormatter getDateUtils();
    InnerNavigator getInnerNavigation();
    /**
     * Same getter name and type as in CoreAuthDependencies, so one AuthorizedStatusInteractor can
     * be required here and offered again there.
     */
    AuthorizedStatusInteractor getAuthNotification();
    /**
     * AuthNetworkSource matches the only input of AuthRepositoryFactory.
     */
    AuthNetworkSource getNetworkSource();
}
