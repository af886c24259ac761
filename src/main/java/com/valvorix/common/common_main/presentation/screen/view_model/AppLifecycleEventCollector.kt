/*
 * Reacts to every app lifecycle event, whatever its contents, by asking getAppOpenAdInteractor for
 * an app-open ad and handing the outcome through mapSuspend to a fresh AdLoadResultHandler.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.result_api.mapSuspend
import kotlinx.coroutines.flow.FlowCollector

/**
 * Логика для сбора событий жизненного цикла приложения
 */
internal class AppLifecycleEventCollector(private val viewModel: MainActivityViewModel) : FlowCollector<DomainEvent> {
    
    override suspend fun emit(value: DomainEvent) {
        viewModel.getAppOpenAdInteractor.execute().mapSuspend {
            AdLoadResultHandler(viewModel).handleAdLoadResult(it)
        }
    }
}
