/*
 * Builds the object graph for the content-core feature. A builder collects an external
 * dependencies object and a module, and initialize wires providers so that the TikTok, Facebook,
 * Instagram and Twitter repositories feed per-platform interactors, which in turn feed one
 * EmbedInteractor. Objects are created on the first get, and those wrapped in DoubleCheck are kept
 * for the component's lifetime. Outside values are read through small adapters that ask the
 * dependencies object on each request: tracker, navigator, dispatchers, screens counter and
 * Facebook data provider. The component also injects ImageViewerFragment.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment;
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerInjector;
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model.ImageViewerViewModelFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerFeatureContentCoreComponent {
  /**
   * Entry point. The returned builder must receive featureContentCoreDependencies before build is
   * called.
   */
  public static FeatureContentCoreComponentBuilder builder() {
    return new FeatureContentCoreComponentBuilder();
  }

  public static final class FeatureContentCoreComponentBuilder {
    private FeatureContentCoreModule module;

    private FeatureContentCoreDependencies dependencies;

    /**
     * A module is created when none was set. The builder shown has no setter for one, so this
     * default is the path taken.
     */
    public FeatureContentCoreComponent build() {
      if (this.module == null)
        this.module = new FeatureContentCoreModule(); 
      // Throws IllegalStateException if featureContentCoreDependencies was never called, because
      // every external adapter reads from that object.
      Preconditions.checkBuilderRequirement(this.dependencies, FeatureContentCoreDependencies.class);
      return new DaggerFeatureContentCoreComponent.FeatureContentCoreComponentImpl(this.module, this.dependencies);
    }

    public FeatureContentCoreComponentBuilder featureContentCoreDependencies(FeatureContentCoreDependencies param1FeatureContentCoreDependencies) {
      // Null is rejected with a NullPointerException at set time. Calling this method again
      // replaces the earlier value.
      this.dependencies = (FeatureContentCoreDependencies)Preconditions.checkNotNull(param1FeatureContentCoreDependencies);
      return this;
    }

    private FeatureContentCoreComponentBuilder() {}
  }

  private static final class FeatureContentCoreComponentImpl extends FeatureContentCoreComponent {
    private final FeatureContentCoreModule module;

    private final FeatureContentCoreDependencies dependencies;

    private final FeatureContentCoreComponentImpl componentImpl;

    /**
     * These are raw Provider fields, so each get result is cast to the expected type where it is
     * used.
     */
    private Provider jsonProvider;

    private Provider tikTokRepositoryProvider;

    private Provider dispatchersProvider;

    private Provider tikTokInteractorProvider;

    private Provider facebookDataProviderProvider;

    private Provider facebookRepositoryProvider;

    private Provider instagramRepositoryProvider;

    private Provider instagramInteractorProvider;

    private Provider twitterRepositoryProvider;

    private Provider twitterInteractorProvider;

    private Provider analyticsInteractorProvider;

    private Provider analyticsTrackerProvider;

    private Provider navigatorProvider;

    private Provider screensCounterProvider;

    private Provider imageViewerViewModelFactoryProvider;

    private Provider facebookInteractorProvider;

    private Provider embedInteractorProvider;

    private FeatureContentCoreComponentImpl(FeatureContentCoreModule param1FeatureContentCoreModule, FeatureContentCoreDependencies param1FeatureContentCoreDependencies) {
      this.componentImpl = this;
      this.module = param1FeatureContentCoreModule;
      this.dependencies = param1FeatureContentCoreDependencies;
      initialize(param1FeatureContentCoreModule, param1FeatureContentCoreDependencies);
    }

    /**
     * Order matters: each provider is created after every provider it takes as an argument. So
     * jsonProvider comes first, and embedInteractorProvider comes only after all four platform
     * interactors. No object is built here, only provider chains.
     */
    private void initialize(FeatureContentCoreModule param1FeatureContentCoreModule, FeatureContentCoreDependencies param1FeatureContentCoreDependencies) {
      // Through DoubleCheck, one Json instance is shared by all four repositories.
      this.jsonProvider = DoubleCheck.provider(SerializationJsonFactory.create(param1FeatureContentCoreModule));
      // The repository providers are not wrapped, but each is read only by a cached interactor
      // provider, so each repository is built at most once per component.
      this.tikTokRepositoryProvider = TikTokRepositoryFactory.create(param1FeatureContentCoreModule, this.jsonProvider);
      this.dispatchersProvider = new CoroutineDispatchersProvider(param1FeatureContentCoreDependencies);
      this.tikTokInteractorProvider = DoubleCheck.provider(TikTokInteractorFactory.create(param1FeatureContentCoreModule, this.tikTokRepositoryProvider, this.dispatchersProvider));
      // Despite its class name, this provider reads dependencies.facebookInteractor(), which
      // returns a FacebookDataProvider, and both the Facebook and Instagram repositories take it.
      this.facebookDataProviderProvider = new FacebookInteractorProvider(param1FeatureContentCoreDependencies);
      this.facebookRepositoryProvider = FacebookRepositoryFactory.create(param1FeatureContentCoreModule, this.facebookDataProviderProvider, this.jsonProvider);
      this.facebookInteractorProvider = DoubleCheck.provider(FacebookInteractorFactory.create(param1FeatureContentCoreModule, this.facebookRepositoryProvider, this.dispatchersProvider));
      this.instagramRepositoryProvider = InstagramRepositoryFactory.create(param1FeatureContentCoreModule, this.jsonProvider, this.facebookDataProviderProvider);
      this.instagramInteractorProvider = DoubleCheck.provider(InstagramInteractorFactory.create(param1FeatureContentCoreModule, this.instagramRepositoryProvider, this.dispatchersProvider));
      // The Twitter repository comes from FeatureContentCoreRepositoryFactory, not from a
      // Twitter-named factory.
      this.twitterRepositoryProvider = FeatureContentCoreRepositoryFactory.create(param1FeatureContentCoreModule, this.jsonProvider);
      this.twitterInteractorProvider = DoubleCheck.provider(TwitterInteractorFactory.create(param1FeatureContentCoreModule, this.twitterRepositoryProvider, this.dispatchersProvider));
      // Because the EmbedInteractor is cached, the first socialInteractor call builds any part of
      // the chain not yet created: Json, the four repositories and the four interactors.
      this.embedInteractorProvider = DoubleCheck.provider(SocialInteractorFactory.create(param1FeatureContentCoreModule, this.tikTokInteractorProvider, this.facebookInteractorProvider, this.instagramInteractorProvider, this.twitterInteractorProvider));
      this.analyticsTrackerProvider = new AnalyticsApiProvider(param1FeatureContentCoreDependencies);
      this.analyticsInteractorProvider = DoubleCheck.provider(AnalyticsInteractorFactory.create(param1FeatureContentCoreModule, this.analyticsTrackerProvider));
      this.navigatorProvider = new NavigationApiProvider(param1FeatureContentCoreDependencies);
      this.screensCounterProvider = new ScreensCounterProvider(param1FeatureContentCoreDependencies);
      // Not cached. Each fragment injection wraps it in its own Lazy.
      this.imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(this.navigatorProvider, this.screensCounterProvider);
    }

    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment param1ImageViewerFragment) {
      // The UI controller comes from ImageViewerModule on every injection, with no caching in this
      // component.
      ImageViewerInjector.injectImageViewerUIController(param1ImageViewerFragment, ImageViewerModule.provideImageViewerUIController(this.module));
      // DoubleCheck.lazy defers creating the view-model factory until the fragment first asks for
      // it, then reuses that instance for the same fragment.
      ImageViewerInjector.injectFactoryCreator(param1ImageViewerFragment, DoubleCheck.lazy(this.imageViewerViewModelFactoryProvider));
      return param1ImageViewerFragment;
    }

    @Override
    public AnalyticsInteractor analyticsInteractor() {
      // Returns the same instance on every call for this component, because the provider is
      // DoubleCheck-wrapped.
      return (AnalyticsInteractor)this.analyticsInteractorProvider.get();
    }

    @Override
    public AnalyticsEventInteractor contentAnalyticsInteractor() {
      // Not cached. Each call reads analyticsApi() again, throws NullPointerException if it
      // returns null, and asks AnalyticsEventModule afresh.
      return AnalyticsEventModule.provideAnalyticsEventInteractor(this.module, (AnalyticsTracker)Preconditions.checkNotNullFromComponent(this.dependencies.analyticsApi()));
    }

    @Override
    public void inject(ImageViewerFragment param1ImageViewerFragment) {
      injectImageViewerFragment(param1ImageViewerFragment);
    }

    @Override
    public MatchWidgetCreator matchWidgetInteractor() {
      // Each call goes to MatchWidgetModule with the stored module. Nothing is cached here.
      return MatchWidgetModule.provideMatchWidgetCreator(this.module);
    }

    @Override
    public EmbedInteractor socialInteractor() {
      return (EmbedInteractor)this.embedInteractorProvider.get();
    }

    /**
     * Adapts dependencies.analyticsApi() to a Provider. Like the other adapters below, it re-reads
     * the dependency on each get and throws NullPointerException when the dependency returns null.
     */
    private static final class AnalyticsApiProvider implements Provider {
      private final FeatureContentCoreDependencies dependencies;

      AnalyticsApiProvider(FeatureContentCoreDependencies param2FeatureContentCoreDependencies) {
        this.dependencies = param2FeatureContentCoreDependencies;
      }

      public AnalyticsTracker analyticsApi() {
        return (AnalyticsTracker)Preconditions.checkNotNullFromComponent(this.dependencies.analyticsApi());
      }

      @Override
      public Object get() {
        return analyticsApi();
      }
    }

    /**
     * Feeds the same dispatchers source to all four platform interactor factories.
     */
    private static final class CoroutineDispatchersProvider implements Provider {
      private final FeatureContentCoreDependencies dependencies;

      CoroutineDispatchersProvider(FeatureContentCoreDependencies param2FeatureContentCoreDependencies) {
        this.dependencies = param2FeatureContentCoreDependencies;
      }

      public CoroutineDispatchers dispatchers() {
        return (CoroutineDispatchers)Preconditions.checkNotNullFromComponent(this.dependencies.dispatchers());
      }

      @Override
      public Object get() {
        return dispatchers();
      }
    }

    private static final class FacebookInteractorProvider implements Provider {
      private final FeatureContentCoreDependencies dependencies;

      FacebookInteractorProvider(FeatureContentCoreDependencies param2FeatureContentCoreDependencies) {
        this.dependencies = param2FeatureContentCoreDependencies;
      }

      public FacebookDataProvider facebookInteractor() {
        return (FacebookDataProvider)Preconditions.checkNotNullFromComponent(this.dependencies.facebookInteractor());
      }

      @Override
      public Object get() {
        return facebookInteractor();
      }
    }

    /**
     * Read only by the image viewer's view-model factory provider, together with the screens
     * counter.
     */
    private static final class NavigationApiProvider implements Provider {
      private final FeatureContentCoreDependencies dependencies;

      NavigationApiProvider(FeatureContentCoreDependencies param2FeatureContentCoreDependencies) {
        this.dependencies = param2FeatureContentCoreDependencies;
      }

      public AppNavigator navigationApi() {
        return (AppNavigator)Preconditions.checkNotNullFromComponent(this.dependencies.navigationApi());
      }

      @Override
      public Object get() {
        return navigationApi();
      }
    }

    private static final class ScreensCounterProvider implements Provider {
      private final FeatureContentCoreDependencies dependencies;

      ScreensCounterProvider(FeatureContentCoreDependencies param2FeatureContentCoreDependencies) {
        this.dependencies = param2FeatureContentCoreDependencies;
      }

      public ScreensCounter screensCounter() {
        return (ScreensCounter)Preconditions.checkNotNullFromComponent(this.dependencies.screensCounter());
      }

      @Override
      public Object get() {
        return screensCounter();
      }
    }
  }
}
