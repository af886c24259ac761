package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsComponentApi;
import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

/**
 * Takes CommentsDependencies, the type CommentsModuleProvider produces, and turns it into a
 * CommentsComponentApi through ComponentsModule.
 */
public final class CommentsComponentProvider implements Factory {
   private final ComponentsModule module;
   private final Provider commentsComponentProvider;

   public CommentsComponentProvider(ComponentsModule module, Provider commentsComponentProvider) {
      this.module = module;
      this.commentsComponentProvider = commentsComponentProvider;
   }

   public static CommentsComponentApi provideComments(ComponentsModule module, CommentsDependencies dependencies) {
      return (CommentsComponentApi)f.e(module.provideCommentsApi(dependencies));
   }

   public static CommentsComponentProvider create(ComponentsModule module, Provider commentsComponentProvider) {
      return new CommentsComponentProvider(module, commentsComponentProvider);
   }

   /**
    * The dependencies are resolved anew on every call. The API is rebuilt each time unless the
    * module or the bound provider reuses instances.
    */
   public CommentsComponentApi provideFromFields() {
      return provideComments(this.module, (CommentsDependencies)this.commentsComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
