package com.valvorix.feature_chat_feed.domain

/** Analytics of the chat list screen. */
interface ChatFeedAnalytics {

    fun clickPremium()
}
