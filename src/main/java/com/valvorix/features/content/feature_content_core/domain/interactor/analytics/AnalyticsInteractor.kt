/*
 * Contract that takes a current and a previous filled flag for a state update.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

interface AnalyticsInteractor {
    fun updateState(isFilled: Boolean, wasFilled: Boolean)
}
