/*
 * Turns a ProfilePostsScreenState into the ordered items for the profile posts list: a header, an
 * optional published/unpublished switcher, then either an empty placeholder or the posts followed
 * by at most one footer pair. ResourceManager supplies the localized titles for the header and the
 * switcher buttons. Apart from those string lookups, map reads only the state it is given, so
 * calling it for each new state rebuilds the whole list from scratch.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedTypeButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUiModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState

class ProfilePostsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * The order is fixed: the header always comes first, and the switcher comes second only when
     * it is visible.
     */
    fun map(state: ProfilePostsScreenState) = buildList {
        add(createPostsTitle(state))
        if (state.postsStatusSwitcherVisible) {
            add(createFeedButtons(state))
        }
        // An empty posts list ends right after the placeholder, so no loading or error footer
        // appears even if loadingMore or error is set.
        if (state.posts.isEmpty()) {
            add(EmptyItem())
            return@buildList
        }

        addAll(state.posts)

        // Loading wins over error. With loadingMore true, a non-null error adds nothing; with
        // only hasMore true, a non-null error shows the error footer.
        if (state.loadingMore || (state.hasMore && state.error == null)) {
            add(LoadMoreItem("user_discussions_load_more_item_id"))
            add(
                VerticalSpaceUIModel(
                    id = "user_discussions_loading_item_offset_item_id",
                    sizeDp = 8,
                ),
            )
        } else if (state.error != null) {
            add(LoadMoreErrorItem("user_discussions_load_more_error_item_id"))
            // Both footers reuse one spacer id, but only one branch runs per build, so that id
            // appears at most once in the list.
            add(
                VerticalSpaceUIModel(
                    id = "user_discussions_loading_item_offset_item_id",
                    sizeDp = 8,
                ),
            )
        }
    }

    private fun createFeedButtons(state: ProfilePostsScreenState) = PostFeedTypeButtonSwitcherUIModel(
        id = "profile_posts_type_feed_buttons_switcher_item_id ${state.postsStatus}",
        buttons = listOf(
            ButtonSwitcherUIModel(
                title = resourceManager.getString(R.string.published),
                selected = state.postsStatus == PostStatus.PUBLISHED,
                payload = ButtonCategory.PUBLISHED.name,
            ),
            ButtonSwitcherUIModel(
                title = resourceManager.getString(R.string.unpublished),
                selected = state.postsStatus == PostStatus.UNPUBLISHED,
                payload = ButtonCategory.UNPUBLISHED.name,
            ),
        ),
    )

    private fun createPostsTitle(state: ProfilePostsScreenState) = ProfilePostHeaderUiModel(
        title = when {
            state.postsStatus == PostStatus.UNPUBLISHED -> resourceManager.getString(R.string.unpublished)
            state.postsStatus == PostStatus.PUBLISHED && state.userType == UserType.CURRENT_USER -> resourceManager.getString(R.string.published)
            else -> resourceManager.getString(R.string.posts)
        },
    )
}
