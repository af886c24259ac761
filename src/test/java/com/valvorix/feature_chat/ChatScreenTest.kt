/*
 * Robolectric tests that open ChatFragment on the stub server and drive it through its
 * ChatViewModel. They then wait for ChatScreenState to reflect each action. A second user's token
 * is passed to graphql, either to post as that user or to read the server's stored history, so the
 * screen and the server are checked separately. Each test signs in first, launches the main screen
 * and opens a chat through the navigator lambda. Only after that does it act, because the
 * assertions depend on a loaded, subscribed screen.
 */
package com.valvorix.feature_chat

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A chat opened by the app's navigator, signed in as u1 against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest : ScreensOnStubServer() {

    /**
     * The wait needs all three conditions: the subscription flag, u1 as current user, and a
     * non-empty first page. Without them, later waits could pass or fail on a half-loaded screen,
     * or miss pushed messages.
     */
    private fun openChat(): ChatFragment {
        signInAsU1()
        launchMain()
        val chat = open<ChatFragment> { openChat("ch1", "") }
        awaitMain { state(chat).let { it.subscribedOnNewMessages && it.currentUserId == "u1" && it.messages.isNotEmpty() } }
        return chat
    }

    /**
     * Reads the fragment's current ChatScreenState through the base class's stateOf.
     */
    private fun state(chat: ChatFragment) = stateOf<ChatScreenState>(chat)

    @Test
    fun aSentMessageIsShownAndAnotherUsersMessageArrivesThroughTheSubscription() {
        val chat = openChat()
        val viewModel = viewModelOf<ChatViewModel>(chat)

        // This is a lambda, so the clock is read again at assertion time. If a minute boundary
        // falls between send and render (for example sent 10:59, shown 11:00), the check still
        // passes.
        val now = { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) }
        val sentAt = setOf(now())
        // The input has leading and trailing spaces, while the wait below expects the trimmed
        // text, so trimming is part of what is checked.
        viewModel.onInputChanged("  See you at the final ")
        viewModel.onSendClick()
        awaitMain { state(chat).messages.any { it.text == "See you at the final" && it.author.id == "u1" } }
        // The server keeps the time in seconds, as the app reads it: a message sent now shows today's time.
        val shown = state(chat).renderState.items.items.filterIsInstance<TextChatMessageUIModel>().first { it.text == "See you at the final" }.date
        // The shown time must equal either the minute captured before sending or the current
        // minute.
        assertTrue(shown, shown in sentAt + now())
        awaitShown(shown)

        // Posts as u2 directly to the server. The text can only reach u1's open screen through the
        // chat's subscription, because nothing reloads the page.
        graphql("token-u2", """mutation { chatMutations { createMessage(input: { chatID: "ch1" text: "Same here" }) { id } } }""")
        awaitMain { state(chat).messages.any { it.text == "Same here" && it.author.id == "u2" } }
    }

    @Test
    fun theEditorModeratesAFansMessage() {
        // Signs in as the editor through the profile feature's authInteractor instead of
        // signInAsU1. The await call blocks until that call completes.
        await { dependencies(ProfileDependencies::class.java).authInteractor.googleAuth("editor-google-token") }
        launchMain()
        val chat = open<ChatFragment> { openChat("ch2", "") }
        // Re-reads the state on every call and keeps only the text rows for msg5.
        val fans = { state(chat).renderState.items.items.filterIsInstance<TextChatMessageUIModel>().filter { it.entityId == "msg5" } }
        awaitMain { fans().isNotEmpty() }
        // single() also requires exactly one row for msg5. Both moderator flags must be true for
        // the editor.
        assertTrue(fans().single().run { currentUserCanDeleteAnyMessage && currentUserCanBanAnyUser })

        viewModelOf<ChatViewModel>(chat).onDeleteClick("msg5")

        awaitMain { fans().isEmpty() }
        // Reads history with u1's token, a different account from the one that deleted. Spaces are
        // stripped so the match does not depend on JSON spacing.
        val history = graphql("token-u1", """{ chatQueries { historyMessages(input: { chatID: "ch2" }) { items { id isDeleted } } } }""")
        assertTrue(history, history.replace(" ", "").contains(""""id":"msg5","isDeleted":true"""))
    }

    @Test
    fun aDeletedMessageLeavesTheChat() {
        val chat = openChat()
        val viewModel = viewModelOf<ChatViewModel>(chat)

        // Deletes through the view model, as the signed-in u1.
        viewModel.onDeleteClick("msg2")
        // the server also pushes the deleted message to the chat's subscription: it may come back as a deleted one
        awaitMain { state(chat).renderState.items.items.none { it is TextChatMessageUIModel && it.entityId == "msg2" } }

        // The history is read as u2, so the deleted flag is confirmed from another user's view of
        // the server.
        val history = graphql("token-u2", """{ chatQueries { historyMessages(input: { chatID: "ch1" }) { items { id isDeleted } } } }""")
        assertTrue(history, history.replace(" ", "").contains(""""id":"msg2","isDeleted":true"""))
    }
}
