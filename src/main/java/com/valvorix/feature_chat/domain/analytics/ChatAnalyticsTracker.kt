/*
 * Declares the chat screen's analytics events. Each method takes the chat id; some also take the
 * page the action came from, or the id of the message it concerns. ChatAnalytics implements it by
 * forwarding each call to a common tracker.
 */
package com.valvorix.feature_chat.domain.analytics

/** Analytics of the chat screen. */
interface ChatAnalyticsTracker {

    fun trackChatEmptyShow(chatId: String)

    fun trackChatResume(chatId: String)

    fun trackDeleteClick(sourcePage: String, chatId: String)

    fun trackInputChanged(chatId: String)

    fun trackInputClick(chatId: String)

    fun trackMessageMenuClick(chatId: String, messageId: String)

    fun trackQuoteClose(chatId: String, messageId: String)

    fun trackReportClick(sourcePage: String, chatId: String)

    fun trackScrollToLatest(chatId: String)

    fun trackSendReply(chatId: String, messageId: String)

    fun trackSend(chatId: String)

    fun trackUnreadSeparatorShow(chatId: String)

    fun trackSendMessageError(chatId: String)
}
