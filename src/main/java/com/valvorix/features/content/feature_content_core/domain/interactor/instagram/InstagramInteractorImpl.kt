/*
 * Replaces the Instagram items in a content list with embeds loaded from the repository, matched
 * by URL, and keeps every other item where it was. All embed loads run at the same time on the IO
 * dispatcher. Instagram items with no loaded match are removed.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class InstagramInteractorImpl(
    private val repository: InstagramRepository,
    private val dispatcherProvider: CoroutineDispatchers,
) : InstagramInteractor {
    override suspend fun resolveInstagramEmbeds(data: List<BaseModel>): List<BaseModel> =
        coroutineScope {
            val requests = data.filterIsInstance<StructuredBodyItem.InstagramModel>()

            // With no Instagram items, nothing is loaded and the same list instance is returned.
            if (requests.isEmpty()) return@coroutineScope data

            // There is one async load per item, and all of them are children of coroutineScope, so
            // one failure cancels the others and is rethrown. The per-request lists are then
            // flattened into one list.
            val embedsResult = requests.map { model ->
                async(dispatcherProvider.ioDispatcher()) {
                    repository.loadEmbed(model)
                }
            }.awaitAll().flatten()

            return@coroutineScope if (embedsResult.isEmpty()) {
                data.filter { it !is StructuredBodyItem.InstagramModel }
            } else {
                // Items whose URL has no loaded embed map to null, and mapNotNull drops them.
                // Items with the same URL all get the first matching embed.
                data.mapNotNull { item ->
                    when (item) {
                        is StructuredBodyItem.InstagramModel -> findEmbedInList(item.url, embedsResult)
                        else -> item
                    }
                }
            }
        }

    /**
     * Only InstagramModel entries are searched, and null comes back when none has the URL.
     */
    private fun findEmbedInList(url: String, data: List<BaseModel>): StructuredBodyItem.InstagramModel? {
        return data
            .filterIsInstance<StructuredBodyItem.InstagramModel>()
            .firstOrNull { requestedEmbed ->
                requestedEmbed.url == url
            }
    }
}
