/*
 * Reducer that hands a further page of posts to stateReducer.appendPosts and returns the resulting
 * profile posts state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.common.common_models.domain.user.PostsPage
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreAppendReducer(
    private val viewModel: ProfilePostsViewModel,
    private val posts: List<BaseModel>,
    private val offset: Int?,
    private val page: PostsPage
) : (IntentContext<ProfilePostsScreenState>) -> ProfilePostsScreenState {

    override fun invoke(reduceScope: IntentContext<ProfilePostsScreenState>): ProfilePostsScreenState {
        // From page, only hasMore is read. The posts and the nullable offset are the list and
        // offset that LoadMoreHandler got back from addNativeToPostsIfAdsEnabled, not page.posts
        // itself.
        return viewModel.stateReducer.appendPosts(reduceScope.state, posts, offset, page.hasMore)
    }
}
