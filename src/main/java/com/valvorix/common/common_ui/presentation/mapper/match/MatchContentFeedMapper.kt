/*
 * Builds the match home tab's content feed section from news and posts, framed by a title and
 * spacers and followed by one link item per team. buildFeedItems hands each feed entry to the news
 * or posts UI mapper. toContentItems shows the section only when at least one entry maps.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabContentFeedData
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchContentFeedTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMoreTeamContentUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps MatchHomeTabContentFeedData to presentation items.
 */
class MatchContentFeedMapper(
    private val newsFeedUIMapper: NewsFeedUIMapper,
    private val postsFeedUIMapper: PostsFeedUIMapper,
    private val resourceManager: ResourceManager
) {

    fun toContentItems(
        data: MatchHomeTabContentFeedData?,
        currentUserRoles: Set<String>
    ): List<Any> {
        // A null data object and a feed with no mappable entries both give an empty list, so the
        // title and team items never appear without content.
        if (data == null) return emptyList()

        val itemsList = mutableListOf<Any>()
        val feedItems = buildFeedItems(data.contentFeed, currentUserRoles)
        if (feedItems.isEmpty()) return emptyList()

        itemsList.add(
            VerticalSpaceUIModel(
                idCustom = "match_content_feed_widget_top_vertical_space_item_id",
                space = 16
            )
        )
        itemsList.add(
            MatchContentFeedTitleUIModel(
                idCustom = "match_content_feed_title_item_id",
                title = resourceManager.getString(R.string.l6)
            )
        )
        itemsList.add(
            VerticalSpaceUIModel(
                idCustom = "match_content_feed_top_vertical_space_item_id",
                space = 8
            )
        )
        itemsList.addAll(feedItems)
        // After the feed come the home team, a spacer of 8 and the away team. The last feed entry
        // already ends with its own spacer.
        itemsList.add(buildTeamItem(data.homeTeam))
        itemsList.add(
            VerticalSpaceUIModel(
                idCustom = "match_content_feed_teams_vertical_space_item_id",
                space = 8
            )
        )
        itemsList.add(buildTeamItem(data.awayTeam))

        return itemsList
    }

    /**
     * Keeps only PostFeedModel and NewsFeedModel entries and skips any other FeedItem type. Posts
     * are mapped with the current user's roles passed through.
     */
    private fun buildFeedItems(
        feedItems: List<FeedItem>,
        currentUserRoles: Set<String>
    ): List<BaseModel> {
        val result = mutableListOf<BaseModel>()
        feedItems.forEachIndexed { index, item ->
            val mappedItem = when (item) {
                is PostFeedModel -> postsFeedUIMapper.map(
                    model = item,
                    currentUserRoles = currentUserRoles
                )
                is NewsFeedModel -> newsFeedUIMapper.map(item)
                else -> null
            }
            // Each kept item is followed by a spacer whose id uses the entry's original index, so
            // ids stay distinct when entries are skipped. For example, with entries 0 and 2
            // mapped, the spacer ids end in 0 and 2.
            if (mappedItem != null) {
                result.add(mappedItem)
                result.add(
                    VerticalSpaceUIModel(
                        idCustom = "match_content_feed_vertical_space_item_id $index",
                        space = 8
                    )
                )
            }
        }
        return result
    }

    /**
     * The item id embeds the team id, and the title is a formatted string with the team name as
     * its argument.
     */
    private fun buildTeamItem(team: MatchTeam): MatchMoreTeamContentUIModel = MatchMoreTeamContentUIModel(
        id = "match_more_team_content_${team.id}_item_id",
        teamId = team.id,
        imageUrl = team.logo,
        title = resourceManager.getString(R.string.W5, team.name)
    )
}
