/*
 * Picks the teaser-match loader for a tag by its category, passing the tag id. Players,
 * tournaments and teams each use their own injected loader. Any other category gets a successful
 * empty list instead of a failure, so callers can show nothing without handling an error.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesLoader
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor

class TagTeaserMatchesInteractorImpl(
    private val getPlayerTeaserMatchesInteractor: MatchesLoader,
    private val getTeamTeaserMatchesInteractor: GetMatchCenterInteractor,
    private val getTournamentTeaserMatchesInteractor: GetMatchesPagingInteractor,
) : AnalyticsInteractor {

    override suspend fun getTeaserMatches(
        tagId: String,
        tagCategory: TagCategory
    ): OperationResult<List<BaseModel>> =
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON -> getPlayerTeaserMatchesInteractor.execute(tagId)

            // The paging loader is called through its invoke operator, while the other two loaders
            // use execute.
            TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTeaserMatchesInteractor(tagId)

            TagCategory.FOOTBALL_TEAM -> getTeamTeaserMatchesInteractor.execute(tagId)

            else -> success(emptyList())
        }
}
