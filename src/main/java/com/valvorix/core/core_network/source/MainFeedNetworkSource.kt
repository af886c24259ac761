package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.feed.FeedData

/**
 * The main feed of the app's club: its news and posts mixed, newest first.
 */
interface MainFeedNetworkSource {
    suspend fun getMainFeed(tagId: String, language: String, pageSize: Int, pageNumber: Int): FeedData
}
