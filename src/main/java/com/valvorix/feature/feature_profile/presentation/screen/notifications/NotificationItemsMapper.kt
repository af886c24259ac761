/*
 * Turns the notifications screen state into the flat list of row models that the list adapter
 * shows. buildItems is the only entry point. It returns either a lone placeholder, or a title, one
 * row per discussion in state order, and at most one footer row with a spacer chosen from the
 * paging flags and the error. The private extension copies each domain discussion field for field
 * into its UI model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.comments.UserDiscussionModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionsCommentsTitle

internal class NotificationItemsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Example: three discussions with hasMore true give six items: the title, three discussion
     * rows, the load-more row and the spacer. An empty discussion list gives only EmptyItem, with
     * no title, whatever the loading or error flags are.
     */
    fun buildItems(state: UserDiscussionsState): List<BaseModel> =
        if (state.userDiscussions.isEmpty()) listOf(EmptyItem())
        else buildList {
            add(
                UserDiscussionsCommentsTitle(
                    id = "user_discussions_comments_title_id",
                    title = resourceManager.getString(
                        R.string.user_discussions_comments_title
                    )
                )
            )
            addAll(state.userDiscussions.map { comment ->
                comment.toCommentItem()
            })
            // Paging wins over the error. The retry row appears only when nothing is loading and
            // no more pages are expected. With no flag set and no error, the list ends at the last
            // discussion.
            if (state.loadingMore || state.hasMore) {
                add(
                    LoadMoreItem(
                        id = "user_discussions_load_more_item_id"
                    )
                )
                add(
                    VerticalSpaceUIModel(
                        id = "user_discussions_loading_item_offset_item_id",
                        sizeDp = LOADING_OFFSET,
                    )
                )
            } else if (state.error != null) {
                add(
                    LoadMoreErrorItem(
                        id = "user_discussions_load_more_error_item_id"
                    )
                )
                // This spacer shares its id with the one in the paging branch, but only one branch
                // runs, so the id appears at most once per list.
                add(
                    VerticalSpaceUIModel(
                        id = "user_discussions_loading_item_offset_item_id",
                        sizeDp = LOADING_OFFSET,
                    )
                )
            }
        }

    private fun UserDiscussionModel.toCommentItem(): UserDiscussionUIModel =
        UserDiscussionUIModel(
            id = id,
            userName = userName,
            avatar = avatar,
            comment = comment,
            dateTime = dateTime,
            unreadMessagesCount = unreadMessagesCount
        )

    companion object {
        // Height in dp of the spacer placed below either footer row.
        private const val LOADING_OFFSET = 8
    }
}
