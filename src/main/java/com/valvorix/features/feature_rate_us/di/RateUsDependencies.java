/*
 * Declares what the host must provide to build the rate-us graph; the generated component reads
 * each of these on every request and throws NullPointerException if one returns null.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface RateUsDependencies extends ComponentDependencies {

    ResultHandler resultHandler();

    MainSettingsDataSource mainSettings();

    AnalyticsTracker analytics();

    AppTypeHolder appTypeHolder();
}
