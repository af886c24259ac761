package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor;

import dagger.internal.Preconditions;

/**
 * Entry point for the rate-us component. Instances come only from builder(), since Builder's
 * constructor is private.
 */
public abstract class RateUsComponent {
  /**
   * Creates a new builder for the {@link RateUsComponentFactory} component.
   */
  public static RateUsComponent.Builder builder() {
    return new RateUsComponent.Builder();
  }

  /**
   * A builder for the {@link RateUsComponentFactory} component.
   */
  public static final class Builder {
    private RateUsModule module;

    private RateUsDependencies dependencies;

    private Builder() {
    }

    public RateUsComponent.Builder dependencies(RateUsDependencies dependencies) {
      this.dependencies = Preconditions.b(dependencies);
      return this;
    }

    /**
     * Creates an instance of {@link RateUsComponentFactory} component.
     */
    public RateUsComponentFactory build() {
      // The builder has no setter for module, so this branch always runs and each component gets
      // its own RateUsModule.
      if(module == null) {
        this.module = new RateUsModule();
      }
      // Fails if dependencies(...) was never called, because dependencies has no default.
      Preconditions.checkBuilderRequirement(dependencies, RateUsDependencies.class);

      return new RateUsComponentFactoryImpl(module, dependencies);
    }
  }

  private static final class RateUsComponentFactoryImpl extends RateUsComponentFactory {
    private final RateUsComponentFactoryImpl rateUsComponentFactoryImpl = this;

    private final RateUsModule module;

    private final RateUsDependencies dependencies;

    private RateUsComponentFactoryImpl(RateUsModule module, RateUsDependencies dependencies) {
      this.module = module;
      this.dependencies = dependencies;
    }

    /**
     * Nothing is held here. Every use case that needs the repository calls this again, reading
     * mainSettings and resultHandler from dependencies each time.
     */
    private RateUsRepository rateUsRepository() {
      return RateUsRepositoryFactory.rateUsRepository(module, Preconditions.d(dependencies.mainSettings()), Preconditions.d(dependencies.resultHandler()));
    }

    @Override
    public SetRateUsBannerClosedInteractor rateUsStatusUseCase() {
      return SetRateUsBannerClosedInteractorFactory.rateUsStatusUseCase(module, rateUsRepository());
    }

    @Override
    public InAppRateUsController rateUsDialogUseCase() {
      return ReviewLauncherFactory.rateUsDialogUseCase(module);
    }

    @Override
    public RateUsAnalyticsTracker rateUsAnalyticsUseCase() {
      return RateUsAnalyticsFactory.rateUsAnalyticsUseCase(module, Preconditions.d(dependencies.analytics()));
    }

    @Override
    public CheckShouldRateUsBannerShowInteractor rateUsAppTypeUseCase() {
      return CheckShouldRateUsBannerShowInteractorFactory.rateUsAppTypeUseCase(module, rateUsRepository(), Preconditions.d(dependencies.appTypeHolder()));
    }

    @Override
    public SetRateUsRequestedInteractor rateUsSubmitUseCase() {
      return RateUsStateInteractorFactory.rateUsSubmitUseCase(module, rateUsRepository());
    }
  }
}
