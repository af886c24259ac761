/*
 * A hand-written Flow that turns comment-count notifications into screen states, much like a map
 * operator. Collecting it collects the upstream through a CommentAddedMapCollector that wraps the
 * given collector. It is cold: nothing runs until collect is called, and each collect subscribes
 * to upstream again.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedMapFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val model: ProfilePostsViewModel,
    private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
) : Flow<ProfilePostsScreenState> {

    override suspend fun collect(collector: FlowCollector<ProfilePostsScreenState>) {
        // Upstream completion and exceptions pass straight through, since collect just returns or
        // throws along with upstream.collect.
        upstream.collect(CommentAddedMapCollector(collector, model, context))
    }
}
