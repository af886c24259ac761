/*
 * Unit tests of ChatScreenStateReducer, built on a real ChatMessagesUIMapper, with ResourceManager
 * and AppTypeHolder faked by dynamic proxies. Each test builds a state through reducer calls and
 * checks message order, paging cursors or the rendered row list. The reducer calls used are
 * withChat, withMessages, withNewMessage and removeMessage. firstPage supplies messages out of
 * time order (1000, 3000, 2000), so the tests see the reducer sort them itself.
 */
package com.valvorix.feature_chat.presentation

import android.app.Application
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.chat.ChatMessageAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenStateReducer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the chat screen's messages change: first page, subscription messages, deletions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStateRulesTest {

    /**
     * Implements interface T with java.lang.reflect.Proxy, so every call returns answer(method
     * name) and its arguments are ignored. T is reified to get its Class, and answer is
     * crossinline because it runs inside the handler lambda. If an answer does not fit the
     * method's return type, the call fails at runtime: a ClassCastException, or a
     * NullPointerException for a primitive return.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Every ResourceManager call returns an empty string, so resource texts render empty.
     */
    private val resources: ResourceManager = answering { "" }
    /**
     * Answers by the method name's shape: getAppType gives REAL_MADRID, every is* boolean gives
     * false, getAppCode gives 0, and anything else gives an empty string.
     */
    private val app: AppTypeHolder = answering { name ->
        when {
            name == "getAppType" -> AppType.REAL_MADRID
            name.startsWith("is") -> false
            name == "getAppCode" -> 0
            else -> ""
        }
    }
    /**
     * The mapper and the reducer share the same fake resources.
     */
    private val reducer = ChatScreenStateReducer(ChatMessagesUIMapper(DateTimeUIUtils, resources, app), resources)

    /**
     * Every message has the same author u2; only the id, text and time vary.
     */
    private fun message(id: String, at: Long) =
        ChatMessageModel(id, "text $id", ChatMessageAuthor("u2", "Sofía", "", false), at, false, false, null)

    /**
     * The cursors "n" and "p" are distinct so the test can tell them apart. hasNext false is the
     * case where the latest page is loaded.
     */
    private fun firstPage(hasNext: Boolean) = reducer.withMessages(
        ChatScreenState(chatId = "ch1"),
        ChatMessagesData(listOf(message("m1", 1_000), message("m3", 3_000), message("m2", 2_000)), hasPrevious = true, hasNext = hasNext, cursorNext = "n", cursorPrev = "p"),
        anchorId = null,
    )

    @Test
    fun theFirstPageIsKeptNewestFirstWithItsCursors() {
        val state = firstPage(hasNext = false)

        // Times 1000, 3000, 2000 sort newest first to 3000, 2000, 1000, which is m3, m2, m1.
        assertEquals(listOf("m3", "m2", "m1"), state.messages.map { it.id })
        assertEquals("n" to "p", state.pagingCursorNext to state.pagingCursorPrev)
    }

    @Test
    fun aSubscriptionMessageJoinsOnTopOnlyWhenTheLatestPageIsLoaded() {
        // With hasNext false, m4 (4000) joins on top.
        val latest = reducer.withNewMessage(firstPage(hasNext = false), message("m4", 4_000))
        // With hasNext true, a newer page exists and is not loaded, so m4 is not added.
        val older = reducer.withNewMessage(firstPage(hasNext = true), message("m4", 4_000))
        // The same id pushed twice leaves the list unchanged, so there are no duplicates.
        val again = reducer.withNewMessage(latest, message("m4", 4_000))

        assertEquals(listOf("m4", "m3", "m2", "m1"), latest.messages.map { it.id })
        assertEquals(listOf("m3", "m2", "m1"), older.messages.map { it.id })
        assertEquals(latest.messages, again.messages)
    }

    @Test
    fun theUnreadLineSitsUnderTheLastReadMessageAndOnlyWhenOneIsUnread() {
        // The chat's last message is m3 and its first unread message is the given one, with
        // forceToLatest false. The page is then loaded. Any non-text row maps to "line".
        fun drawn(firstUnread: ChatMessageModel?) = reducer.withMessages(
            reducer.withChat(ChatScreenState(), ChatModel("ch1", false, "Chat", message("m3", 3_000), firstUnread), forceToLatest = false),
            ChatMessagesData(listOf(message("m1", 1_000), message("m2", 2_000), message("m3", 3_000)), hasPrevious = false, hasNext = false, cursorNext = "", cursorPrev = ""),
            anchorId = null,
        ).renderState.items.items.map { (it as? TextChatMessageUIModel)?.entityId ?: "line" }

        // newest first, as the list draws from the bottom up: the line is under m1 (read) and over m2 (unread)
        assertEquals(listOf("m3", "m2", "line", "m1"), drawn(firstUnread = message("m2", 2_000)))
        // Without a first unread message, no line is drawn.
        assertEquals(listOf("m3", "m2", "m1"), drawn(firstUnread = null))
    }

    @Test
    fun aDeletedMessageIsRemoved() {
        // Removing m2 keeps the remaining messages in their order.
        assertEquals(listOf("m3", "m1"), reducer.removeMessage(firstPage(hasNext = false), "m2").messages.map { it.id })
    }
}
