/*
 * Runs one repository request per tweet id on the I/O dispatcher within coroutineScope, so a
 * thrown exception cancels the other requests and propagates to the caller. Results are keyed by
 * twitId, not by model.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.twitter

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.TwitterModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class TwitterInteractorImpl(
    private val repository: TwitterRepository,
    private val dispatcherProvider: CoroutineDispatchers,
) : TwitterInteractor {

    /**
     * Loads every tweet's embed in parallel; a tweet whose embed could not be loaded is dropped,
     * other items pass through in order.
     */
    override suspend fun resolveTwitterEmbeds(data: List<BaseModel>): List<BaseModel> = coroutineScope {
        val tweets = data.filterIsInstance<TwitterModel>()
        if (tweets.isEmpty()) return@coroutineScope data
        val embeds = tweets.map { async(dispatcherProvider.ioDispatcher()) { it.twitId to repository.getEmbed(it.twitId) } }
            .awaitAll()
            .toMap()
        // Each loaded tweet keeps the incoming model's showBlocker flag, and a null result drops
        // the item. Tweets that share a twitId read the same map entry. For example, two entries
        // with id 5 both become copies of one loaded tweet, each with its own flag.
        data.mapNotNull { item -> if (item is TwitterModel) embeds[item.twitId]?.copy(showBlocker = item.showBlocker) else item }
    }
}
