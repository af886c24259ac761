package com.valvorix.feature_chat.di

import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment

/** The chat screen's component, built by ChatComponent.newBuilder(). */
abstract class ChatComponentBase {

    abstract fun inject(fragment: ChatFragment)
}
