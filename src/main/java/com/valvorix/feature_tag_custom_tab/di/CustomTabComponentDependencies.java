/*
 * Declares the five objects that the custom-tab component must receive from outside: navigation,
 * event mediation, account network access, main settings and result handling. The component's
 * providers call each accessor only when asked for a value, and they throw if an accessor returns
 * null.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface CustomTabComponentDependencies extends ComponentDependencies {
    AppNavigator appNavigator();

    EventMediator eventMediator();

    AccountRemoteSource networkSource();

    MainSettingsDataSource mainSettings();

    ResultHandler resultHandler();
}
