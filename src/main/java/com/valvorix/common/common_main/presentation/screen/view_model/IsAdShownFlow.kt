package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each screens count from the upstream flow to the repository's ad flag for that count.
internal class IsAdShownFlow(
    private val upstream: Flow<Int>,
    private val adsRepository: AdsRepository
) : Flow<Boolean> {
    /**
     * Every collect call starts a separate upstream collection with its own collector, so nothing
     * is shared or cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(IsAdShownCollector(collector, adsRepository))
}
