/*
 * Supplies the chats component for injection: get() goes through provideFromFields to the static
 * provideChats. The raw Factory and Provider types mean the types are checked only by the two
 * casts, at runtime.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsComponent;
import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns ChatsDependencies into a ChatsComponent through DomainApiModule.provideChatsApi.
 * chatsComponentProvider supplies the dependencies, not the component.
 */
public final class ChatsFactory implements Factory {
   private final DomainApiModule module;
   private final Provider chatsComponentProvider;

   public ChatsFactory(DomainApiModule module, Provider chatsComponentProvider) {
      this.module = module;
      this.chatsComponentProvider = chatsComponentProvider;
   }

   public static ChatsComponent provideChats(DomainApiModule module, ChatsDependencies dependencies) {
      // Throws NullPointerException if provideChatsApi returns null, and ClassCastException if its
      // result is not a ChatsComponent.
      return (ChatsComponent)Preconditions.checkNotNullFromProvides(module.provideChatsApi(dependencies));
   }

   public static ChatsFactory create(DomainApiModule module, Provider chatsComponentProvider) {
      return new ChatsFactory(module, chatsComponentProvider);
   }

   public ChatsComponent provideFromFields() {
      // If the provider yields anything other than ChatsDependencies, this cast fails with
      // ClassCastException.
      return provideChats(this.module, (ChatsDependencies)this.chatsComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
