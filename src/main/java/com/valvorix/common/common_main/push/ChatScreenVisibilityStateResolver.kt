package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.chat.ChatVisibilityToggleModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Tracks which chat screen is currently visible
 */
class ChatScreenVisibilityStateResolver(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: CoroutineDispatchers,
) {

    /**
     * Non-null from init until stop; cancelling it ends the event collection.
     */
    private var scope: CoroutineScope? = null
    private var currentChat: ChatVisibilityToggleModel? = null

    /**
     * Stops chat state resolver
     */
    fun stop() {
        scope?.cancel()
        scope = null
    }

    /**
     * Starts observing of visible chats
     * @param onChatShown - called with the chat id when a chat becomes visible
     */
    fun init(onChatShown: (String) -> Unit) {
        // Each call makes a new scope, so stop must be called to cancel the collection started
        // here.
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
        scope?.launch {
            // Events that are not a NamedEvent holding a ChatVisibilityToggleModel are ignored;
            // collection runs on the main dispatcher.
            eventMediator.eventFlow("chat_screen_visibility_toggle").collect { event ->
                val data = (event as? NamedEvent)?.value as? ChatVisibilityToggleModel
                if (data != null) {
                    // Only the last shown chat is kept; a hide event clears it whatever chatId it
                    // carries.
                    if (data.visible) {
                        onChatShown.invoke(data.chatId)
                        currentChat = data
                    } else {
                        currentChat = null
                    }
                }
            }
        }
    }

    /**
     * Checks whether the chat with the given id is currently visible
     * @param chatId - chat id
     * @return Boolean if chat is visible
     */
    fun isChatVisible(chatId: String): Boolean {
        // Returns false when no chat is recorded, since null never equals chatId.
        return currentChat?.chatId == chatId && currentChat?.visible == true
    }
}
