/*
 * Lists the three outside objects the complaints component needs; in ComplaintsComponent each
 * getter backs a provider that null-checks its result.
 */
package com.example.feature_complaints_core.di;

public interface ComplaintsDependencies extends com.valvorix.module_injector.ComponentDependencies {
    com.valvorix.core.core_network.source.ComplaintsNetworkSource getComplaintsNetworkSource();
    com.valvorix.core.core_settings.data.user.UserSettingsDataSource getUserSettingsDataSource();
    com.valvorix.common.common_utils.coroutines.CoroutineDispatchers getCoroutineDispatchers();
}
