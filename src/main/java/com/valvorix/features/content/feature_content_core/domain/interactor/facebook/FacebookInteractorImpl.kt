/*
 * Replaces Facebook iframe items in a content list with embeds resolved by the repository, keeping
 * other items unchanged and in order. Each Facebook iframe starts its own repository call on the
 * IO dispatcher, and the calls run in parallel inside a coroutine scope, so one failure cancels
 * the others and is rethrown. Only the first call's result list is used as the lookup table.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.features.content.feature_content_core.domain.repository.FacebookRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class FacebookInteractorImpl(
    private val repository: FacebookRepository,
    private val dispatcherProvider: CoroutineDispatchers
) : FacebookInteractor {

    override suspend fun resolveFacebookEmbeds(data: List<BaseModel>): List<BaseModel> = coroutineScope {
        val facebookSources = data.filterIsInstance<IframeModel>().filter { it.iframeType == IframeType.FACEBOOK }
        // With no Facebook iframes, the repository is never called.
        if (facebookSources.isEmpty()) return@coroutineScope data
        // awaitAll keeps input order, so first() is the first Facebook iframe's result; the list
        // is non-empty because of the check above.
        val embedsMap = facebookSources.map { async(dispatcherProvider.ioDispatcher()) { repository.getEmbeds(it) } }
            .awaitAll()
            .first()
        if (embedsMap.isEmpty()) {
            // Nothing resolved: drop all Facebook iframes
            data.filterNot { it is IframeModel && it.iframeType == IframeType.FACEBOOK }
        } else {
            // mapNotNull drops Facebook iframes whose URL has no match, so three Facebook items
            // with one matching URL leave one.
            data.mapNotNull { model ->
                if (model is IframeModel && model.iframeType == IframeType.FACEBOOK) {
                    embedsMap.findMatchingSource(model.url)
                } else {
                    model
                }
            }
        }
    }

    /**
     * Ignores non-iframe models and returns the first iframe with an equal url, or null if there
     * is none.
     */
    private fun List<BaseModel>.findMatchingSource(url: String): IframeModel? = filterIsInstance<IframeModel>().find { it.url == url }
}
