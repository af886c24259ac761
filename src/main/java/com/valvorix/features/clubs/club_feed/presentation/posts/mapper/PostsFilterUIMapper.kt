package com.valvorix.features.clubs.club_feed.presentation.posts.mapper

import com.valvorix.common.common_strings.R as CR
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedTypeButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The switcher row above the club's posts. Each button carries its [PostsFeedFilter] as payload,
 * so a click reports the filter's name back (PostsAdapter passes `payload.toString()`).
 */
internal class PostsFilterUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun mapFilters(
        filters: List<PostsFeedFilter>,
        selectedFilter: PostsFeedFilter,
    ): PostFeedTypeButtonSwitcherUIModel = PostFeedTypeButtonSwitcherUIModel(
        id = "club_feed_posts_filters_item_id",
        buttons = filters.map { filter ->
            ButtonSwitcherUIModel(
                title = title(filter),
                selected = filter == selectedFilter,
                payload = filter,
            )
        },
    )

    /** The filter a switcher click names; an unknown name keeps the popular feed. */
    fun toPostsFeedFilter(name: String): PostsFeedFilter =
        PostsFeedFilter.entries.firstOrNull { it.name == name } ?: PostsFeedFilter.POPULAR

    private fun title(filter: PostsFeedFilter): String = when (filter) {
        PostsFeedFilter.POPULAR -> resourceManager.getString(CR.string.popular_press)
        PostsFeedFilter.NEW -> resourceManager.getString(CR.string.new_)
        PostsFeedFilter.EDITORIAL -> filter.name.lowercase().replaceFirstChar { it.uppercase() }
    }
}
