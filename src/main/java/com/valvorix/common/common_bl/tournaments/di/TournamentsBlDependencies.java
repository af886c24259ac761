/*
 * Declares the four sources that DaggerTournamentsComponent passes to
 * provideTournamentsRepository; a null from any of them makes each of the four component getters
 * throw NullPointerException.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

/**
 * Everything the tournaments component takes from outside.
 */
public interface TournamentsBlDependencies {
    TournamentsNetworkSource getTournamentsNetworkSource();

    ResultHandler getResultHandler();

    MainSettingsDataSource getMainSettings();

    TagMainFeedNetworkSource getTagMainFeedNetworkSource();
}
