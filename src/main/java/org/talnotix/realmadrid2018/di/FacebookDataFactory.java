/*
 * Dagger factory that builds a FacebookDataProvider by passing a Context from its provider into
 * the module's provide method and rejecting a null result.
 */
package org.talnotix.realmadrid2018.di;

import android.content.Context;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FacebookDataProvider through FacebookDataModule.provideFacebookDataProvider.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class FacebookDataFactory implements Factory<FacebookDataProvider> {
  private final FacebookDataModule module;

  /**
   * Queried on every get() call, so each result is built with whatever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public FacebookDataFactory(FacebookDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookDataProvider get() {
    return provideFacebookDataProvider(module, contextProvider.get());
  }

  public static FacebookDataFactory create(FacebookDataModule module, Provider<Context> contextProvider) {
    return new FacebookDataFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws if the module method
   * returns null, instead of handing null to the graph.
   */
  public static FacebookDataProvider provideFacebookDataProvider(FacebookDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookDataProvider(context));
  }
}
