/*
 * Builds a MatchShortInfoModel from a match query result, passing the match tab fragments to
 * MatchTabsMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.core.core_network.GetMatchShortInfoQuery

class MatchShortInfoMapper(private val matchTabsMapper: MatchTabsMapper){

    fun mapMatch(match: GetMatchShortInfoQuery.Stat_match): MatchShortInfoModel {
        // Null tabs reach mapTabs as null rather than as an empty list.
        return MatchShortInfoModel(
            id = match.id,
            tabs = matchTabsMapper.mapTabs(rawTabs = match.tabs?.map { it.matchTabFragment })
        )
    }

}
