/*
 * Turns each screens count it receives into the ads repository's shown flag for that count, then
 * forwards the flag downstream.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.domain.AdsRepository
import kotlinx.coroutines.flow.FlowCollector

internal class IsAdShownCollector(
    private val downstream: FlowCollector<Boolean>,
    private val adsRepository: AdsRepository
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = downstream.emit(adsRepository.isAdShown(value))
}
