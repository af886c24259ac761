/*
 * Turns each chat-screen event into one common-event call on the shared AnalyticsTracker, under
 * the category "chat" with a short event name. Events that carry a source page send that page as
 * label and the chat id as value. The rest send the chat id as label, plus the message id as value
 * where there is one, or null.
 */
package com.valvorix.feature_chat.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/** Reports the chat screen's events as common events of the "chat" category. */
class ChatAnalytics(
    private val analytics: AnalyticsTracker,
) : ChatAnalyticsTracker {

    override fun trackChatEmptyShow(chatId: String) = track("empty_show", chatId)

    /**
     * A resume is reported under the name "show". The empty state has its own name, "empty_show".
     */
    override fun trackChatResume(chatId: String) = track("show", chatId)

    override fun trackDeleteClick(sourcePage: String, chatId: String) = track("delete", sourcePage, chatId)

    override fun trackInputChanged(chatId: String) = track("input", chatId)

    override fun trackInputClick(chatId: String) = track("input_click", chatId)

    override fun trackMessageMenuClick(chatId: String, messageId: String) = track("menu", chatId, messageId)

    override fun trackQuoteClose(chatId: String, messageId: String) = track("quote_close", chatId, messageId)

    override fun trackReportClick(sourcePage: String, chatId: String) = track("report", sourcePage, chatId)

    override fun trackScrollToLatest(chatId: String) = track("to_latest", chatId)

    override fun trackSendReply(chatId: String, messageId: String) = track("send_reply", chatId, messageId)

    override fun trackSend(chatId: String) = track("send", chatId)

    override fun trackUnreadSeparatorShow(chatId: String) = track("unread_show", chatId)

    override fun trackSendMessageError(chatId: String) = track("send_error", chatId)

    /**
     * Every event goes through here, so the category is always "chat" and only name, label and
     * value vary. Example: trackDeleteClick("menu", "c1") arrives as name "delete", label "menu",
     * value "c1".
     */
    private fun track(name: String, label: String, value: String? = null) {
        analytics.trackCommonEvent(category = "chat", name = name, label = label, value = value)
    }
}
