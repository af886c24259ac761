/*
 * Builds the subscription screen's object graph and injects it into SubscriptionFragment.
 * Builder.build makes a SubscriptionsModule, checks that host dependencies were given and returns
 * an implementation whose initialize wires one Provider per input. Small adapter classes forward
 * to the host dependencies, while the generated factories combine those with module methods to
 * make the text mapper, the state reducer and the payment analytics tracker. inject gives the
 * fragment a new SubscriptionViewModelFactory holding those providers instead of resolved
 * instances, and none of the providers wired here caches what it returns.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_subscriptions.domain.PaymentSubscriptionAnalyticsTracker;
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment;
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory;
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the builder entry point; the graph itself lives in the nested implementation returned by
 * build.
 */
public abstract class SubscriptionsComponent {
  /**
   * Creates a new builder for the {@link SubscriptionComponent} component.
   */
  public static SubscriptionsComponent.Builder builder() {
    return new SubscriptionsComponent.Builder();
  }

  /**
   * A builder for the {@link SubscriptionComponent} component.
   */
  public static final class Builder {
    /**
     * The builder offers no setter for this, so only build ever assigns it.
     */
    private SubscriptionsModule module;

    private SubscriptionsDependencies dependencies;

    private Builder() {
    }

    public SubscriptionsComponent.Builder dependencies(SubscriptionsDependencies dependencies) {
      // Rejects null at once with NullPointerException, so a missing host shows at the call site
      // rather than at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Creates an instance of {@link SubscriptionComponent} component.
     */
    public SubscriptionComponent build() {
      // True on the first build, because no setter assigns the module; a second build on the same
      // builder reuses the module made the first time.
      if(module == null) {
        this.module = new SubscriptionsModule();
      }
      // Throws IllegalStateException when dependencies was never called.
      Preconditions.checkBuilderRequirement(dependencies, SubscriptionsDependencies.class);

      // Each build returns a separate implementation, but graphs built from one builder share its
      // module and dependencies object.
      return new SubscriptionComponentImpl(module, dependencies);
    }
  }

  /**
   * Holds one Provider per graph input; the fields are set once by initialize during construction
   * and only read afterwards.
   */
  private static final class SubscriptionComponentImpl extends SubscriptionComponent {
    private final SubscriptionComponentImpl subscriptionComponentImpl = this;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<AppTypeHolder> provideAppTypeHolderProvider;

    /**
     * Built from the resource manager and app type holder providers, and itself the input to the
     * state reducer provider.
     */
    private Provider<SubscriptionTextMapper> provideSubscriptionTextMapperProvider;

    private Provider<SubscriptionPurchasedInteractor> provideSubscriptionSettingsProvider;

    private Provider<AppNavigator> provideNavigationProvider;

    private Provider<GetSubscriptionPaywallInteractor> provideSubscriptionCountProvider;

    private Provider<GetSubscriptionViewConfigurationInteractor> provideSubscriptionPriceProvider;

    private Provider<GetUserActiveSubscriptionPeriodsInteractor> provideSubscriptionUseCaseProvider;

    private Provider<AnalyticsTracker> provideAnalyticsProvider;

    /**
     * Produced by SubscriptionRepositoryFactory from the analytics provider.
     */
    private Provider<PaymentSubscriptionAnalyticsTracker> providePaymentSubscriptionAnalyticsTrackerProvider;

    private Provider<EventMediator> provideEventMediatorProvider;

    /**
     * Wraps the text mapper provider, so each reducer request also runs the mapper's module method
     * again.
     */
    private Provider<SubscriptionStateReducer> provideSubscriptionStateReducerProvider;

    private SubscriptionComponentImpl(SubscriptionsModule module,
        SubscriptionsDependencies dependenciesParam) {

      // All provider fields are filled before the constructor returns, so inject can be called
      // right after build.
      initialize(module, dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionsModule module,
        final SubscriptionsDependencies dependenciesParam) {
      // Order matters where one provider is passed into another. A factory's create stores the
      // field value it is given, so the resource manager and app type holder providers must be set
      // before the mapper, the mapper before the state reducer, and analytics before the payment
      // tracker. Swapping these lines would store null and fail when get runs.
      this.provideSubscriptionSettingsProvider = new SubscriptionPurchasedInteractorProvider(dependenciesParam);
      this.provideResourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
      this.provideAppTypeHolderProvider = new AppTypeHolderProvider(dependenciesParam);
      this.provideSubscriptionTextMapperProvider = SubscriptionMapperFactory.create(module, provideResourceManagerProvider, provideAppTypeHolderProvider);
      this.provideSubscriptionStateReducerProvider = SubscriptionStateFactory.create(module, provideSubscriptionTextMapperProvider);
      this.provideNavigationProvider = new AppNavigatorProvider(dependenciesParam);
      this.provideSubscriptionCountProvider = new GetSubscriptionPaywallInteractorProvider(dependenciesParam);
      this.provideSubscriptionPriceProvider = new GetSubscriptionViewConfigurationInteractorProvider(dependenciesParam);
      this.provideSubscriptionUseCaseProvider = new GetUserActiveSubscriptionPeriodsInteractorProvider(dependenciesParam);
      this.provideAnalyticsProvider = new AnalyticsTrackerProvider(dependenciesParam);
      // The analytics provider is read into the factory here, which is why line order puts it
      // first.
      this.providePaymentSubscriptionAnalyticsTrackerProvider = SubscriptionRepositoryFactory.create(module, provideAnalyticsProvider);
      this.provideEventMediatorProvider = new EventMediatorProvider(dependenciesParam);
    }

    @Override
    public void inject(SubscriptionFragment fragment) {
      // Only the fragment's viewModelFactory field is set; nothing else on the fragment is
      // touched.
      injectSubscriptionFragment(fragment);
    }

    private SubscriptionViewModelFactory subscriptionViewModelFactory() {
      // Passes the eight providers, not their values, so when each host method and module method
      // runs depends on when the view model factory calls get.
      return new SubscriptionViewModelFactory(provideSubscriptionSettingsProvider, provideSubscriptionStateReducerProvider, provideNavigationProvider, provideSubscriptionCountProvider, provideSubscriptionPriceProvider, provideSubscriptionUseCaseProvider, providePaymentSubscriptionAnalyticsTrackerProvider, provideEventMediatorProvider);
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      // Each injection replaces any factory the fragment already held with a new one.
      instance.viewModelFactory = subscriptionViewModelFactory();
      return instance;
    }

    /**
     * Adapts one host getter to a Provider; every get calls the host again and throws
     * NullPointerException on null, with no caching. The other adapters below follow the same
     * pattern.
     */
    private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      AppTypeHolderProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public AppTypeHolder get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getAppTypeHolder());
      }
    }

    /**
     * Feeds only the text mapper factory, not the view model factory directly.
     */
    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      ResourceManagerProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getResourceManager());
      }
    }

    /**
     * Its provider is the first argument given to the view model factory.
     */
    private static final class SubscriptionPurchasedInteractorProvider implements Provider<SubscriptionPurchasedInteractor> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      SubscriptionPurchasedInteractorProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public SubscriptionPurchasedInteractor get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionSettings());
      }
    }

    /**
     * Gives the view model factory access to navigation, resolved on each get.
     */
    private static final class AppNavigatorProvider implements Provider<AppNavigator> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      AppNavigatorProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public AppNavigator get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getNavigation());
      }
    }

    /**
     * Feeds the payment analytics tracker factory, so the raw tracker is never passed to the view
     * model factory itself.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      AnalyticsTrackerProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getAnalytics());
      }
    }

    /**
     * Its provider is the last argument given to the view model factory.
     */
    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      EventMediatorProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getEventMediator());
      }
    }

    /**
     * Backs provideSubscriptionCountProvider, which is passed to the view model factory.
     */
    private static final class GetSubscriptionPaywallInteractorProvider implements Provider<GetSubscriptionPaywallInteractor> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      GetSubscriptionPaywallInteractorProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public GetSubscriptionPaywallInteractor get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionCount());
      }
    }

    /**
     * Backs provideSubscriptionPriceProvider, which is passed to the view model factory.
     */
    private static final class GetSubscriptionViewConfigurationInteractorProvider implements Provider<GetSubscriptionViewConfigurationInteractor> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      GetSubscriptionViewConfigurationInteractorProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public GetSubscriptionViewConfigurationInteractor get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionPrice());
      }
    }

    /**
     * Backs provideSubscriptionUseCaseProvider, which is passed to the view model factory.
     */
    private static final class GetUserActiveSubscriptionPeriodsInteractorProvider implements Provider<GetUserActiveSubscriptionPeriodsInteractor> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      GetUserActiveSubscriptionPeriodsInteractorProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public GetUserActiveSubscriptionPeriodsInteractor get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getSubscriptionUseCase());
      }
    }
  }
}
