/*
 * Side effects the news screen's Orbit container posts to the UI: singleton objects for signals
 * without arguments, and data classes that carry a scroll position, input text or complaint
 * status.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * Events to show ui of screen.
 */
sealed interface NewsScreenEvent {

    object ClickBack : NewsScreenEvent

    object ClickSend : NewsScreenEvent
    data class ScrollToPosition(val position: Int) : NewsScreenEvent
    data class SetInput(val text: String) : NewsScreenEvent
    object ClickRetry : NewsScreenEvent
    object ClickReport : NewsScreenEvent
    object ClickDelete : NewsScreenEvent
    object ClickEdit : NewsScreenEvent
    data class ShowReportSuccessful(val status: ComplaintStatus) : NewsScreenEvent
    object ShowLoading : NewsScreenEvent
    object ShowError : NewsScreenEvent
}
