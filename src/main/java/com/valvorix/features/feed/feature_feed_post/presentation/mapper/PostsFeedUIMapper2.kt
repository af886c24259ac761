package com.valvorix.features.feed.feature_feed_post.presentation.mapper

import com.valvorix.common.common_strings.R as CR
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedTypeButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The posts feed's filter switcher: one button per filter, titled as the posts tab's pages, the
 * selected one marked. A click hands back the filter's name.
 */
internal class PostsFeedUIMapper2(
    private val resourceManager: ResourceManager,
) {
    fun mapFilters(selected: PostsFeedFilter?): PostFeedTypeButtonSwitcherUIModel = PostFeedTypeButtonSwitcherUIModel(
        id = "posts_feed_filters_item_id",
        buttons = PostsFeedFilter.entries.map { filter ->
            ButtonSwitcherUIModel(
                title = resourceManager.getString(
                    when (filter) {
                        PostsFeedFilter.POPULAR -> CR.string.popular_press
                        PostsFeedFilter.NEW -> CR.string.news_press
                        PostsFeedFilter.EDITORIAL -> CR.string.fanat_press
                    },
                ),
                selected = filter == selected,
                payload = filter,
            )
        },
    )

    /** The filter a switcher click names; an unknown name gives null. */
    fun toFilter(name: String): PostsFeedFilter? = PostsFeedFilter.entries.firstOrNull { it.name == name }
}
