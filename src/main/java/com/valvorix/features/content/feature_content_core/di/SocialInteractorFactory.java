/*
 * Builds the EmbedInteractor by gathering the TikTok, Facebook, Instagram and Twitter interactors
 * from their providers and passing all four to the module's provideEmbedInteractor. Despite the
 * class name, the product is the EmbedInteractor that the component returns from socialInteractor.
 * The component caches each input provider, so the four interactors used here are the component's
 * single instances.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialInteractorFactory implements Factory<EmbedInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<TikTokInteractor> tikTokInteractorProvider;

  private final Provider<FacebookInteractor> facebookInteractorProvider;

  private final Provider<InstagramInteractor> instagramInteractorProvider;

  private final Provider<TwitterInteractor> twitterInteractorProvider;

  /**
   * Takes providers instead of instances, so no interactor is built until get is called.
   */
  public SocialInteractorFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<TikTokInteractor> paramTikTokInteractorProvider, Provider<FacebookInteractor> paramFacebookInteractorProvider, Provider<InstagramInteractor> paramInstagramInteractorProvider, Provider<TwitterInteractor> paramTwitterInteractorProvider) {
    this.module = paramFeatureContentCoreModule;
    this.tikTokInteractorProvider = paramTikTokInteractorProvider;
    this.facebookInteractorProvider = paramFacebookInteractorProvider;
    this.instagramInteractorProvider = paramInstagramInteractorProvider;
    this.twitterInteractorProvider = paramTwitterInteractorProvider;
  }

  public static SocialInteractorFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<TikTokInteractor> paramTikTokInteractorProvider, Provider<FacebookInteractor> paramFacebookInteractorProvider, Provider<InstagramInteractor> paramInstagramInteractorProvider, Provider<TwitterInteractor> paramTwitterInteractorProvider) {
    return new SocialInteractorFactory(paramFeatureContentCoreModule, paramTikTokInteractorProvider, paramFacebookInteractorProvider, paramInstagramInteractorProvider, paramTwitterInteractorProvider);
  }

  /**
   * The argument order TikTok, Facebook, Instagram, Twitter matches the module method. All four
   * are distinct types, so a mix-up would fail to compile.
   */
  public static EmbedInteractor provideSocialInteractor(FeatureContentCoreModule paramFeatureContentCoreModule, TikTokInteractor paramTikTokInteractor, FacebookInteractor paramFacebookInteractor, InstagramInteractor paramInstagramInteractor, TwitterInteractor paramTwitterInteractor) {
    return (EmbedInteractor)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideEmbedInteractor(paramTikTokInteractor, paramFacebookInteractor, paramInstagramInteractor, paramTwitterInteractor));
  }

  @Override
  public EmbedInteractor get() {
    // Java evaluates the arguments left to right, so an exception while getting an earlier
    // interactor means the later ones are never requested. Under the component's DoubleCheck, this
    // whole call happens once.
    return provideSocialInteractor(this.module, (TikTokInteractor)this.tikTokInteractorProvider.get(), (FacebookInteractor)this.facebookInteractorProvider.get(), (InstagramInteractor)this.instagramInteractorProvider.get(), (TwitterInteractor)this.twitterInteractorProvider.get());
  }
}
