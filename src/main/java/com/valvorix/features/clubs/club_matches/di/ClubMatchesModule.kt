/*
 * Supplies the club matches graph with its mappers, reducers and analytics binding. None of the
 * bindings is scoped, so each injection point gets a fresh instance built from fresh sub-objects.
 * Two chains run through it. PlayoffDuelMapper feeds TableFiltersUIMapper, then
 * ClubMatchesTableMapper, which together with TableStageResolver builds TableStateReducer.
 * ClubMatchesFilterMapper and MatchTeaserMapper build TagMatchesUIMapper, which builds
 * ClubMatchesScreenReducer. DateFormatter, ResourceManager and AnalyticsTracker are not bound in
 * this module and must reach the graph from elsewhere.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalyticsTracker
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageResolver
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesRequestMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFiltersReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class ClubMatchesModule {

    /**
     * Takes no inputs; provideMatchesState below consumes this type and receives its own new
     * instance.
     */
    @Provides
    fun provideFilterStateSynchronizer(): ClubMatchesFiltersReducer {
        return ClubMatchesFiltersReducer()
    }

    @Provides
    fun provideClubMatchesScreenHelper(): ClubMatchesRequestMapper {
        return ClubMatchesRequestMapper()
    }

    /**
     * DateTimeUIUtils is referenced directly rather than injected, so the graph cannot replace it.
     */
    @Provides
    fun provideMatchTeaserUIMapper(
        dateFormat: DateFormatter,
        resourceManager: ResourceManager
    ): MatchTeaserMapper {
        return MatchTeaserMapper(
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            resourceManager = resourceManager
        )
    }

    /**
     * The parameter order differs from provideMatchTeaserUIMapper, which is harmless because
     * Dagger matches parameters by type.
     */
    @Provides
    fun providePlayoffDuelUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateFormatter
    ): PlayoffDuelMapper {
        return PlayoffDuelMapper(
            dateUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
            resourceManager = resourceManager
        )
    }

    /**
     * Consumes the PlayoffDuelMapper from the method above; Dagger resolves it by return type, so
     * the order in which these methods are declared does not matter.
     */
    @Provides
    fun provideTableFiltersUIMapper(
        resourceManager: ResourceManager,
        playoffDuelsUIMapper: PlayoffDuelMapper
    ): TableFiltersUIMapper {
        return TableFiltersUIMapper(
            resourceManager = resourceManager,
            playoffDuelsUIMapper = playoffDuelsUIMapper
        )
    }

    @Provides
    fun provideTeamTableStageFinder(): TableStageResolver {
        return TableStageResolver()
    }

    /**
     * Builds the table reducer from the ClubMatchesTableMapper made by provideTableUIMapper
     * further down and a new TableStageResolver.
     */
    @Provides
    fun provideTableState(
        uiMapper: ClubMatchesTableMapper,
        teamTableStageFinder: TableStageResolver
    ): TableStateReducer {
        return TableStateReducer(
            tableUIMapper = uiMapper,
            teamTableStageFinder = teamTableStageFinder
        )
    }

    /**
     * Last link of the table chain, wrapping a TableFiltersUIMapper that is itself built from
     * PlayoffDuelMapper.
     */
    @Provides
    fun provideTableUIMapper(filtersUIMapper: TableFiltersUIMapper): ClubMatchesTableMapper {
        return ClubMatchesTableMapper(
            filtersUIMapper
        )
    }

    /**
     * Binds the ClubMatchesAnalytics interface to the tracker, so anything that asks for the
     * interface has its events forwarded to AnalyticsTracker.
     */
    @Provides
    fun provideClubMatchesAnalytics(analytics: AnalyticsTracker): ClubMatchesAnalytics =
        ClubMatchesAnalyticsTracker(analytics = analytics)

    @Provides
    fun provideTeamMatchesFiltersUIMapper(resourceManager: ResourceManager): ClubMatchesFilterMapper {
        return ClubMatchesFilterMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Combines the filters reducer with DateFormatter and the directly referenced DateTimeUIUtils.
     */
    @Provides
    fun provideMatchesState(
        dateFormat: DateFormatter,
        filterStateSynchronizer: ClubMatchesFiltersReducer
    ): ClubMatchesFilterReducer {
        return ClubMatchesFilterReducer(
            filterStateSynchronizer = filterStateSynchronizer,
            dateTimeUIUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
        )
    }

    /**
     * Gets TagMatchesUIMapper from the next method and passes it as the reducer's
     * teamMatchesUIMapper argument.
     */
    @Provides
    fun provideTagMatchesState(tagMatchesUIMapper: TagMatchesUIMapper): ClubMatchesScreenReducer {
        return ClubMatchesScreenReducer(
            teamMatchesUIMapper = tagMatchesUIMapper
        )
    }

    /**
     * Both inputs come from this module: ClubMatchesFilterMapper from
     * provideTeamMatchesFiltersUIMapper and MatchTeaserMapper from provideMatchTeaserUIMapper.
     */
    @Provides
    fun provideTagMatchesUIMapper(
        teamMatchesFiltersUIMapper: ClubMatchesFilterMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
    ): TagMatchesUIMapper {
        return TagMatchesUIMapper(
            clubMatchesFilterMapper = teamMatchesFiltersUIMapper,
            matchTeaserMapper = matchTeaserUIMapper,
        )
    }

}
