package com.valvorix.feature_chat_feed

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.view.BottomNavigationLayout
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.talnotix.realmadrid2018.R
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The Chats tab of the main screen against stubs/server, and the chats it opens. */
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

    @Test
    @Config(qualifiers = "w360dp-h300dp") // the chats then run past the screen's end
    fun reselectingTheChatsTabScrollsTheChatsBackToTheTop() {
        launchMain()
        navigator.openTab(BottomTabs.CHATS.id)
        val feed = awaitFragment<ChatFeedFragment>()
        awaitMain { stateOf<ChatFeedScreenState>(feed).renderItems.items.any { it is ChatFeedItemUIModel } }
        val list = ChatFeedFragment::class.java.getDeclaredField("listState").apply { isAccessible = true }.get(feed) as LazyListState
        feed.lifecycleScope.launch { list.scrollToItem(1) }
        awaitMain { nodes(); list.firstVisibleItemIndex == 1 }

        // the user taps the bottom bar's Chats tab, which is the selected one
        val title = activity.window.decorView.findViewsOf<BottomNavigationLayout>().single().findViewsOf<TextView>().first { it.text == app.getString(R.string.tab_chats) }
        generateSequence<View>(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitMain { nodes(); list.firstVisibleItemIndex == 0 }
    }

    @Test
    fun anUnreadChatDrawsTheUnreadLineBetweenReadAndUnreadAndIsReadAfterwards() {
        openChatsTabAsU1()
        awaitMain { unreadDot("Valmora fans") == true }

        val chat = openChat("Valmora fans")
        val line = app.getString(R.string.unread_messages)
        awaitMain { line in topToBottom(line) }
        // u1 has read up to msg3; msg4 (u2's) is the first unread
        assertEquals(listOf("Lucky you.", line, "Reyes is on fire this season."), topToBottom("Lucky you.", line, "Reyes is on fire this season."))
        // the read is sent once the first visible row (msg4) has stayed for the screen's 500 ms
        val ch1 = """{ chatQueries { getChatroomByEntityID(entityID: "ch1") { firstUnreadMessage { id } } } }"""
        awaitMain { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); """"firstUnreadMessage":null""" in graphql("token-u1", ch1).replace(" ", "") }

        viewModelOf<ChatViewModel>(chat).onBackClick()
        awaitMain { unreadDot("Valmora fans") == false }
    }

    @Test
    fun twoMessagesOfOneSecondKeepTheirOrderWhenTheChatIsOpenedAgain() {
        openChatsTabAsU1()
        val chat = openChat("Liga Meridiana")
        awaitMain { stateOf<ChatScreenState>(chat).subscribedOnNewMessages }
        awaitMain { System.currentTimeMillis() % 1000 < 300 } // the two sends then fall in one second of the server's clock
        listOf("Bar one", "Bar two").forEach { graphql("token-u1", """mutation { chatMutations { createMessage(input: { chatID: "ch2" text: "$it" }) { id } } }""") }
        awaitMain { topToBottom("Bar one", "Bar two") == listOf("Bar one", "Bar two") }

        viewModelOf<ChatViewModel>(chat).onBackClick()
        openChat("Liga Meridiana")
        awaitMain { topToBottom("Bar one", "Bar two").size == 2 }
        assertEquals(listOf("Bar one", "Bar two"), topToBottom("Bar one", "Bar two"))
    }

    private fun openChatsTabAsU1() {
        signInAsU1()
        launchMain()
        navigator.openTab(BottomTabs.CHATS.id)
        awaitFragment<ChatFeedFragment>()
    }

    /** Taps the chat's row on the Chats tab; the chat screen once it is on top. */
    private fun openChat(title: String): ChatFragment {
        awaitMain { unreadDot(title) != null }
        Screen.click(activity, title)
        awaitMain { top() is ChatFragment && top()!!.view != null }
        return top() as ChatFragment
    }

    /** The shown Compose nodes, each text its own node, after a frame and a layout pass have placed new rows. */
    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        return views(activity.window.decorView).filter { it is RootForTest && it.isShown }
            .onEach { it.requestLayout() }.flatMap { all((it as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

    /** Those of [texts] that are drawn, top to bottom. */
    private fun topToBottom(vararg texts: String) = nodes().filter { it.text() in texts }.sortedBy { it.boundsInRoot.top }.map { it.text() }

    /** Whether the Chats tab draws the unread dot in [title]'s row (null: no such row): the dot follows the time, which then ends 12dp short of the row's end. */
    private fun unreadDot(title: String): Boolean? {
        val row = nodes().firstOrNull { n -> SemanticsActions.OnClick in n.config && n.children.any { it.text() == title } } ?: return null
        return row.boundsInRoot.right - row.children.last { it.text() != null }.boundsInRoot.right > 14 * activity.resources.displayMetrics.density
    }
}
