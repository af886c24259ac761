/*
 * Builds a ChatsComponent on demand. get() delegates to provideFromFields, which pulls
 * ChatsDependencies from the held provider and hands them to the static provideChats, which calls
 * ComponentsModule.provideChatsApi. Nothing is cached here, so each get() reads the upstream
 * provider and calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsComponent;
import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

public final class ChatsProvider implements Factory {
   private final ComponentsModule module;
   /**
    * This is a raw Provider whose value is cast to ChatsDependencies only at get() time, so a
    * provider of another type fails there with ClassCastException.
    */
   private final Provider chatsComponentProvider;

   public ChatsProvider(ComponentsModule module, Provider chatsComponentProvider) {
      this.module = module;
      this.chatsComponentProvider = chatsComponentProvider;
   }

   public static ChatsComponent provideChats(ComponentsModule module, ChatsDependencies dependencies) {
      return (ChatsComponent)f.e(module.provideChatsApi(dependencies));
   }

   public static ChatsProvider create(ComponentsModule module, Provider chatsComponentProvider) {
      return new ChatsProvider(module, chatsComponentProvider);
   }

   public ChatsComponent provideFromFields() {
      return provideChats(this.module, (ChatsDependencies)this.chatsComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
