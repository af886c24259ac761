package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.posts.BestPostModel

interface BestPostsNetworkSource {
    /**
     * An empty id or "DEFAULT_ID" loads the best posts of every sport.
     */
    suspend fun getBestPosts(sportId: String): List<BestPostModel>
}
