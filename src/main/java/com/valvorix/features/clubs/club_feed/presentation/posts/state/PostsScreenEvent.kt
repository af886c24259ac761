/*
 * One-off signals for the posts screen: show loading, empty or retry, and report the outcome of a
 * complaint.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface PostsScreenEvent {

    object ShowLoading : PostsScreenEvent

    object ShowEmpty : PostsScreenEvent

    object ShowRetry : PostsScreenEvent

    data class ShowReportSuccessful(val status: ComplaintStatus) : PostsScreenEvent
}
