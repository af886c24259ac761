/*
 * Declares the five sources that getTeamsRepository() in TeamsComponentBuilder passes to
 * provideTeamsRepository. A null from any one makes every teams getter throw NullPointerException,
 * whether the caller asked for the repository or for an interactor.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

/**
 * Everything the teams component takes from outside.
 */
public interface TeamsDependencies {
    TeamsNetworkSource teamsNetworkSource();

    SeasonNetworkSource seasonNetworkSource();

    TagStatisticsNetworkSource tagStatisticsNetworkSource();

    ResultHandler resultHandler();

    MainSettingsDataSource mainSettings();
}
