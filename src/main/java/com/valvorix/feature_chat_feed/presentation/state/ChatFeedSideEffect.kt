/*
 * One-off command from the chat list's view model: scroll the list back to its top.
 */
package com.valvorix.feature_chat_feed.presentation.state

sealed interface ChatFeedSideEffect {

    data object ScrollToTop : ChatFeedSideEffect
}
