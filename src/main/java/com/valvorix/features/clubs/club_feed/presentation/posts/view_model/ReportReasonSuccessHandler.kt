/*
 * Passes the complaint status returned for a report on to the posts screen. It wraps the status in
 * the ShowReportSuccessful side effect, leaves the status unchanged and reduces no state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

class ReportReasonSuccessHandler(private val intent: Syntax<PostsScreenState, PostsScreenEvent>) {
    suspend operator fun invoke(status: ComplaintStatus) {
        intent.postSideEffect(PostsScreenEvent.ShowReportSuccessful(status))
    }
}
