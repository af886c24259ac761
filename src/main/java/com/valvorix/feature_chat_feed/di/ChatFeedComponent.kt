/*
 * Declares the Dagger graph that injects ChatFeedFragment, taking external objects from a
 * ChatFeedDependencies instance and local bindings from ChatFeedModule.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import dagger.Component

@Component(dependencies = [ChatFeedDependencies::class], modules = [ChatFeedModule::class])
abstract class ChatFeedComponent {

    abstract fun inject(chatFeedFragment: ChatFeedFragment)

    companion object {
        // Each call builds a new, separate graph, so callers keep the instance they want shared.
        fun create(
            featureChatFeedDependencies: ChatFeedDependencies,
        ): ChatFeedComponent {
            val chatFeedComponent = DaggerChatFeedComponent.builder()
                .setDependencies(featureChatFeedDependencies)
                .build()

            return chatFeedComponent
        }
    }
}
