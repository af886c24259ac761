package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.ContentIntent

interface PageNetworkSource {
    /**
     * The web link to share for a tag or match page, in the given language.
     */
    suspend fun getPageShareLink(contentIntent: ContentIntent, language: String): String
}
