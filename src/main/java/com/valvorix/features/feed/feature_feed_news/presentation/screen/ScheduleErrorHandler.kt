/*
 * On a failed check it only calls runScheduleCheckNewsUpdates again, so errors do not end the
 * checking.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

internal class ScheduleErrorHandler(
    private val viewModel: NewsFeedViewModel,
) {

    suspend fun handleError(error: Throwable) {
        viewModel.runScheduleCheckNewsUpdates()
    }
}
