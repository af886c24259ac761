package com.valvorix.feature_chat_feed

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The Chats tab of the main screen against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ChatFeedScreenTest : ScreensOnStubServer() {

    @Test
    fun theChatsTabListsTheChatsPinnedFirst() {
        launchMain()
        navigator.openTab(BottomTabs.CHATS.id)
        val feed = awaitFragment<ChatFeedFragment>()

        awaitMain { stateOf<ChatFeedScreenState>(feed).renderItems.items.any { it is ChatFeedItemUIModel } }
        val chats = stateOf<ChatFeedScreenState>(feed).renderItems.items.filterIsInstance<ChatFeedItemUIModel>()
        assertEquals("ch1", chats.first().id)
        // A match's chat (ch3) belongs to its match and is not listed.
        assertEquals(setOf("ch1", "ch2"), chats.map { it.id }.toSet())
    }
}
