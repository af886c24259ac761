/*
 * Routes a request for one page of posts to one of five PostsFeedNetworkSource calls, chosen by
 * whether a tag is given and which filter is set. The locale code and user id are read from
 * settings before the call, inside runWithResultSuspend.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository

/**
 * Every request goes in the app's language and marks the signed-in user's own posts; a thrown
 * error becomes the result's failure.
 */
internal class PostsFeedRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val mainSettingsLocalSource: MainSettingsDataSource,
    private val userSettingsDataSource: UserSettingsDataSource,
) : PostsFeedRepository {

    override suspend fun loadPosts(
        filter: PostsFeedFilter,
        sportId: String?,
        tagId: String?,
        page: Int,
        pageSize: Int,
    ): OperationResult<FeedData> = runWithResultSuspend {
        val language = mainSettingsLocalSource.getLocaleCode()
        val userId = userSettingsDataSource.getUserId()
        // An empty sportId counts as none: it becomes null, so the popular feed gets no sport and
        // the general feed gets an empty sport list.
        val sport = sportId?.takeIf { it.isNotEmpty() }
        when {
            // A tag outranks the filter: a tag with POPULAR gets the tag's popular posts, and a
            // tag with any other filter, EDITORIAL included, gets the tag's plain posts; in both
            // cases sportId is ignored.
            tagId != null && filter == PostsFeedFilter.POPULAR ->
                postsFeedNetworkSource.getTagPopularPosts(tagId, language, pageSize, page, userId)
            tagId != null -> postsFeedNetworkSource.getTagPosts(tagId, language, pageSize, page, userId)
            filter == PostsFeedFilter.POPULAR ->
                postsFeedNetworkSource.getPopularPosts(language, pageSize, page, sport, userId)
            // EDITORIAL takes no sport; any other filter without a tag falls to the general feed,
            // with the sport as a one-item list or an empty list.
            filter == PostsFeedFilter.EDITORIAL ->
                postsFeedNetworkSource.getEditorialPosts(language, pageSize, page, userId)
            else -> postsFeedNetworkSource.getPostsFeed(language, pageSize, page, listOfNotNull(sport), userId)
        }
    }
}
