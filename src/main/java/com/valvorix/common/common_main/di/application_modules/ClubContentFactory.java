/*
 * Implements the raw Factory type, so get() returns Object, and the typed work happens in
 * provideFromFields, where the provider's value is cast.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Converts MainFeedDependencies into MainFeedApi through DomainApiModule.
 * mainFeedComponentProvider supplies the dependencies object, not the API.
 */
public final class ClubContentFactory implements Factory {
   private final DomainApiModule module;
   /**
    * This is a raw Provider, so its element type is not checked at compile time. A value that is
    * not a MainFeedDependencies fails with ClassCastException in provideFromFields.
    */
   private final Provider mainFeedComponentProvider;

   public ClubContentFactory(DomainApiModule module, Provider mainFeedComponentProvider) {
      this.module = module;
      this.mainFeedComponentProvider = mainFeedComponentProvider;
   }

   public static ClubContentFactory create(DomainApiModule module, Provider mainFeedComponentProvider) {
      return new ClubContentFactory(module, mainFeedComponentProvider);
   }

   public static MainFeedApi provideMainFeed(DomainApiModule module, MainFeedDependencies dependencies) {
      // The not-null check runs before the cast and throws NullPointerException when
      // provideMainFeedApi returns null.
      return (MainFeedApi)Preconditions.checkNotNullFromProvides(module.provideMainFeedApi(dependencies));
   }

   public MainFeedApi provideFromFields() {
      return provideMainFeed(this.module, (MainFeedDependencies)this.mainFeedComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
