/*
 * Builds the rate-us object graph. A Builder takes the RateUsDependencies given by the host, makes
 * a RateUsModule and returns an implementation of RateUsComponentFactory whose accessors each
 * build an interactor, controller or tracker on demand. Nothing is cached: every accessor call
 * runs the module's provide methods again and reads settings, result handler, analytics or app
 * type holder from the dependencies at that moment. dependencies must be set before build.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor;

import dagger.internal.Preconditions;

public final class DaggerRateUsComponent {
  private DaggerRateUsComponent() {
  }

  /**
   * Creates a new builder for the {@link RateUsComponentFactory} component.
   */
  public static DaggerRateUsComponent.Builder builder() {
    return new DaggerRateUsComponent.Builder();
  }

  /**
   * A builder for the {@link RateUsComponentFactory} component.
   */
  public static final class Builder {
    private RateUsModule module;

    private RateUsDependencies dependencies;

    private Builder() {
    }

    public DaggerRateUsComponent.Builder dependencies(RateUsDependencies dependencies) {
      // Rejects null at once with NullPointerException, so the failure shows at the call site
      // rather than at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Creates an instance of {@link RateUsComponentFactory} component.
     */
    public RateUsComponentFactory build() {
      // The builder has no setter for the module, so this is null on the first build and a new
      // RateUsModule is created; a second build on the same builder reuses it.
      if(module == null) {
        this.module = new RateUsModule();
      }
      // Throws IllegalStateException if dependencies was never called.
      Preconditions.checkBuilderRequirement(dependencies, RateUsDependencies.class);

      return new RateUsComponentFactoryImpl(module, dependencies);
    }
  }

  /**
   * Keeps the module and host dependencies for its whole life and builds every exposed object from
   * them on each request.
   */
  private static final class RateUsComponentFactoryImpl extends RateUsComponentFactory {
    private final RateUsComponentFactoryImpl rateUsComponentFactoryImpl = this;

    private final RateUsModule module;

    private final RateUsDependencies dependencies;

    private RateUsComponentFactoryImpl(RateUsModule module, RateUsDependencies dependencies) {
      this.module = module;
      this.dependencies = dependencies;
    }

    /**
     * Calls the module's repository provider again on every call instead of keeping one result, so
     * whether the three interactors that use it share state depends on what that provider returns.
     */
    private RateUsRepository rateUsRepository() {
      // A null main settings or result handler from the host throws NullPointerException before
      // the module is called.
      return Preconditions.checkNotNullFromProvides(module.provideRateUsRepository(Preconditions.checkNotNullFromComponent(dependencies.mainSettings()), Preconditions.checkNotNullFromComponent(dependencies.resultHandler())));
    }

    @Override
    public SetRateUsBannerClosedInteractor rateUsStatusUseCase() {
      return Preconditions.checkNotNullFromProvides(module.provideSetRateUsBannerClosedInteractor(rateUsRepository()));
    }

    @Override
    public InAppRateUsController rateUsDialogUseCase() {
      // Needs nothing from the dependencies; the module alone supplies the controller.
      return Preconditions.checkNotNullFromProvides(module.provideReviewLauncher());
    }

    @Override
    public RateUsAnalyticsTracker rateUsAnalyticsUseCase() {
      // The host's analytics tracker is read on each call and passed to the module to wrap.
      return Preconditions.checkNotNullFromProvides(module.provideRateUsAnalytics(Preconditions.checkNotNullFromComponent(dependencies.analytics())));
    }

    @Override
    public CheckShouldRateUsBannerShowInteractor rateUsAppTypeUseCase() {
      // Combines a fresh repository lookup with the host's app type holder; a null from the host
      // fails with NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideCheckShouldRateUsBannerShowInteractor(rateUsRepository(), Preconditions.checkNotNullFromComponent(dependencies.appTypeHolder())));
    }

    @Override
    public SetRateUsRequestedInteractor rateUsSubmitUseCase() {
      // Builds on its own repository lookup, separate from the one made for the banner-closed
      // interactor.
      return Preconditions.checkNotNullFromProvides(module.provideRateUsStateInteractor(rateUsRepository()));
    }
  }
}
