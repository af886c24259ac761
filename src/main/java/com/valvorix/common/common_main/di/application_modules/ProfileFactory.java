/*
 * Resolves a CommentsDependencies from commentsComponentProvider on each get() and passes it, with
 * the module, to the static provideComments. provideComments calls
 * DomainApiModule.provideCommentsApi and rejects a null result. get() returns Object because the
 * class implements the raw Factory, so callers receive the value uncast.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsComponentApi;
import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Takes CommentsDependencies, the type CommentsModuleProvider produces, and turns it into a
 * CommentsComponentApi through DomainApiModule.
 */
public final class ProfileFactory implements Factory {
   private final DomainApiModule module;
   /**
    * This is a raw Provider, and its value is cast to CommentsDependencies in provideFromFields. A
    * provider that yields any other type fails there with ClassCastException.
    */
   private final Provider commentsComponentProvider;

   public ProfileFactory(DomainApiModule module, Provider commentsComponentProvider) {
      this.module = module;
      this.commentsComponentProvider = commentsComponentProvider;
   }

   public static CommentsComponentApi provideComments(DomainApiModule module, CommentsDependencies dependencies) {
      // A null from provideCommentsApi makes checkNotNullFromProvides throw instead of returning
      // null.
      return (CommentsComponentApi)Preconditions.checkNotNullFromProvides(module.provideCommentsApi(dependencies));
   }

   public static ProfileFactory create(DomainApiModule module, Provider commentsComponentProvider) {
      return new ProfileFactory(module, commentsComponentProvider);
   }

   public CommentsComponentApi provideFromFields() {
      return provideComments(this.module, (CommentsDependencies)this.commentsComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
