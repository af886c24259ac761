/*
 * Provides the matches business-logic component with three network sources, two local database
 * sources, the main settings and a result handler. Each member is a getter without a backing
 * field. On every access it delegates to the network source, database, settings or utility
 * component. The instances handed out are whatever those components return at that moment.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies

class MatchesDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
    private val sourceComponent: SourceComponent,
    private val databaseComponent: DatabaseComponent,
) : MatchesDependencies {

    /**
     * V1 is the plain matches source and V0, below, the match-poll source; tagTabNetworkSource is
     * the third network source.
     */
    override val networkSourceV1: MatchesNetworkSource get() = sourceComponent.matchesNetworkSource

    override val networkSourceV0: MatchPollNetworkSource get() = sourceComponent.matchPollNetworkSource

    /**
     * Both database members come from the database component: this one for favorite matches,
     * databaseRepository for matches in the device calendar.
     */
    override val databaseDomain: FavoriteMatchesLocalDataSource get() = databaseComponent.favoriteMatchesLocalDataSource

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val settings: MainSettingsDataSource get() = settingsComponent.mainSettings()

    override val tagTabNetworkSource: TagTabMatchesNetworkSource get() = sourceComponent.tagTabMatchesNetworkSource

    override val databaseRepository: DeviceCalendarMatchesLocalDataSource get() = databaseComponent.deviceCalendarMatchesLocalDataSource
}
