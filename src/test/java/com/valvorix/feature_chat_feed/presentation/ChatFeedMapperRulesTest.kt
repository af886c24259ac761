/*
 * Unit tests of ChatFeedUIMapper.mapState, which turns a ChatFeedScreenState into the Chats tab's
 * rows. ResourceManager is a proxy where only the deleted-message string has text. The rules
 * checked are: pinned chats first, newest first within each group, and chats without a last
 * message at the end. Rows get background shapes by position, a deleted message shows replacement
 * text and no author, a guest sees every message as read, and loading or error gives no rows.
 */
package com.valvorix.feature_chat_feed.presentation

import com.valvorix.common.common_models.domain.chat.ChatMessageAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the Chats tab's list is drawn from the chats: order, deleted and read messages, row shapes. */
class ChatFeedMapperRulesTest {

    /**
     * Answers by the first argument: the message_deleted id gives "deleted", any other gives an
     * empty string. args!! means a call with no arguments would throw.
     */
    private val resources = Proxy.newProxyInstance(
        ResourceManager::class.java.classLoader, arrayOf(ResourceManager::class.java),
    ) { _, _, args -> if (args!![0] == R.string.message_deleted) "deleted" else "" } as ResourceManager
    private val mapper = ChatFeedUIMapper(resources)

    /**
     * A null time means the chat has no last message. The message id is "m" plus the chat id.
     */
    private fun chat(id: String, pinned: Boolean, at: Long?, read: Boolean = false, deleted: Boolean = false) = ChatModel(
        id, pinned, "chat $id",
        at?.let { ChatMessageModel("m$id", "text $id", ChatMessageAuthor("u2", "Sofía", "", false), it, read, deleted, null) },
        null,
    )

    private fun rows(state: ChatFeedScreenState) = mapper.mapState(state).items.filterIsInstance<ChatFeedItemUIModel>()

    @Test
    fun pinnedChatsComeFirstNewestFirstAndRowsTakeTheirPlaceShape() {
        // Trace: pinned d (3000) then b (2000); unpinned e (4000) then a (1000); c, with no
        // message, comes last.
        val chats = listOf(chat("a", false, 1_000), chat("b", true, 2_000), chat("c", false, null), chat("d", true, 3_000), chat("e", false, 4_000))

        val rows = rows(ChatFeedScreenState(chatFeed = chats, isAuthorized = true))

        assertEquals(listOf("d", "b", "e", "a", "c"), rows.map { it.id })
        // The first row is FIRST, the last is LAST, and those between are MIDDLE.
        assertEquals(
            listOf(BackgroundType.FIRST, BackgroundType.MIDDLE, BackgroundType.MIDDLE, BackgroundType.MIDDLE, BackgroundType.LAST),
            rows.map { it.backgroundType },
        )
        // A list of one chat gives a single row shaped SINGLE.
        assertEquals(BackgroundType.SINGLE, rows(ChatFeedScreenState(chatFeed = chats.take(1))).single().backgroundType)
    }

    @Test
    fun aDeletedMessageHidesTextAndAuthorAndAGuestSeesEverythingRead() {
        // Chat a is newer and deleted, so it is row 0.
        val chats = listOf(chat("a", false, 2_000, deleted = true), chat("b", false, 1_000))

        val signedIn = rows(ChatFeedScreenState(chatFeed = chats, isAuthorized = true)).map { it.lastMessage!! }
        val guest = rows(ChatFeedScreenState(chatFeed = chats, isAuthorized = false)).map { it.lastMessage!! }

        // A deleted message shows the "deleted" text and an empty author.
        assertEquals("deleted" to "", signedIn[0].text to signedIn[0].author)
        assertEquals("text b" to "Sofía", signedIn[1].text to signedIn[1].author)
        // chat() passes read false, and signed-in rows keep it.
        assertEquals(listOf(false, false), signedIn.map { it.read })
        // For a guest, every row reads as read regardless of the message's flag.
        assertEquals(listOf(true, true), guest.map { it.read })
    }

    @Test
    fun loadingOrAnErrorDrawsNoRows() {
        val chats = listOf(chat("a", false, 1_000))

        // A chat is present, yet the loading or error flag alone removes all rows.
        assertTrue(rows(ChatFeedScreenState(chatFeed = chats, loading = true)).isEmpty())
        assertTrue(rows(ChatFeedScreenState(chatFeed = chats, error = true)).isEmpty())
    }
}
