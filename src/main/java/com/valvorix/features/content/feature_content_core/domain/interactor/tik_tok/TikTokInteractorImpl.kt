/*
 * Runs one repository request per TikTok iframe on the I/O dispatcher inside coroutineScope. If
 * one request throws, the rest are cancelled and the exception reaches the caller. Results are
 * keyed by the iframe models themselves.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class TikTokInteractorImpl(
    private val repository: TikTokRepository,
    private val dispatcherProvider: CoroutineDispatchers,
) : TikTokInteractor {

    /**
     * Loads every TikTok iframe's embed in parallel; an iframe whose embed could not be loaded is
     * dropped, other items pass through in order.
     */
    override suspend fun resolveTikTokEmbeds(data: List<BaseModel>): List<BaseModel> = coroutineScope {
        val sources = data.filterIsInstance<IframeModel>().filter { it.iframeType == IframeType.TIKTOK }
        // Without any TikTok iframes, the input list is returned as is and nothing is launched.
        if (sources.isEmpty()) return@coroutineScope data
        val embeds = sources.map { async(dispatcherProvider.ioDispatcher()) { it to repository.getEmbed(it) } }
            .awaitAll()
            .toMap()
        // Membership is checked first because a null value means the load failed: such an iframe
        // maps to null and mapNotNull drops it. Non-TikTok iframes are absent from the map, so
        // they stay.
        data.mapNotNull { item -> if (item is IframeModel && item in embeds) embeds[item] else item }
    }
}
