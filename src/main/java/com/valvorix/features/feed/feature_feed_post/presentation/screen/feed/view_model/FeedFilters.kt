package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * The arguments a posts feed page was opened with (read by PostsFeedViewModelFactory): the sport,
 * the filter of the page, the tag whose posts it shows and how the page's toolbar looks.
 */
internal data class FeedFilters(
    val sportType: String?,
    val postsType: PostsFeedFilter?,
    val tagObjectId: String?,
    val newsTagCategory: TagCategory?,
    val tagObjectName: String?,
    val tagObjectLogo: String?,
    val tagObjectUuid: String?,
    val showSportsSelectorInToolbar: Boolean,
    val tagFeedTypeSwitcher: Boolean,
)
