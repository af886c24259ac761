/*
 * Reducer with the same body as LoadMoreAppendReducer: it hands the current state, the given list,
 * the nullable offset and page.hasMore to stateReducer.appendPosts.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.user.PostsPage
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadPostsAppendReducer(
    private val viewModel: ProfilePostsViewModel,
    private val posts: List<BaseModel>,
    private val offset: Int?,
    private val page: PostsPage
) : (IntentContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {
    override fun invoke(reduceScope: IntentContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        // page.posts is not read here; the list passed in is what reaches appendPosts, so any ad
        // insertion must happen before this reducer is built.
        return viewModel.stateReducer.appendPosts(reduceScope.state, posts, offset, page.hasMore)
    }
}
