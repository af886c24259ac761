package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedApi;
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

/**
 * Converts MainFeedDependencies into MainFeedApi through ComponentsModule.
 * mainFeedComponentProvider supplies the dependencies object, not the API.
 */
public final class MainFeedProvider implements Factory {
   private final ComponentsModule module;
   private final Provider mainFeedComponentProvider;

   public MainFeedProvider(ComponentsModule module, Provider mainFeedComponentProvider) {
      this.module = module;
      this.mainFeedComponentProvider = mainFeedComponentProvider;
   }

   public static MainFeedProvider create(ComponentsModule module, Provider mainFeedComponentProvider) {
      return new MainFeedProvider(module, mainFeedComponentProvider);
   }

   public static MainFeedApi provideMainFeed(ComponentsModule module, MainFeedDependencies dependencies) {
      return (MainFeedApi)f.e(module.provideMainFeedApi(dependencies));
   }

   /**
    * The dependencies are resolved again on each get(), so a new API is requested every time.
    */
   public MainFeedApi provideFromFields() {
      return provideMainFeed(this.module, (MainFeedDependencies)this.mainFeedComponentProvider.get());
   }

   @Override
   public Object get() {
      return this.provideFromFields();
   }
}
