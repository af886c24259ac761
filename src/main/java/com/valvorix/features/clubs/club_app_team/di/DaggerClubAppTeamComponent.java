/*
 * Builds the Team tab's component from a required dependencies object and an optional module, then
 * injects ClubAppTeamFragment by setting its view model factory. The builder checks its inputs
 * both when they are set and when the component is built. The component keeps both objects and
 * creates a new factory on every inject call. That factory receives providers that read from the
 * dependencies or the module each time get() runs, with no caching in between.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.domain.ClubAppTeamTracker;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment;
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The Dagger component of the Team tab (ClubAppTeamComponent over ClubAppTeamModule and
 * ClubAppTeamDependencies), in the shape Dagger generates.
 */
public final class DaggerClubAppTeamComponent {
  private DaggerClubAppTeamComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubAppTeamModule clubAppTeamModule;

    private ClubAppTeamDependencies clubAppTeamDependencies;

    private Builder() {
    }

    public Builder clubAppTeamModule(ClubAppTeamModule clubAppTeamModule) {
      // A null module is rejected here with a NullPointerException rather than later at build.
      this.clubAppTeamModule = Preconditions.checkNotNull(clubAppTeamModule);
      return this;
    }

    public Builder clubAppTeamDependencies(ClubAppTeamDependencies clubAppTeamDependencies) {
      this.clubAppTeamDependencies = Preconditions.checkNotNull(clubAppTeamDependencies);
      return this;
    }

    public ClubAppTeamComponent build() {
      // The module may be left unset; a new instance is then used.
      if (clubAppTeamModule == null) {
        this.clubAppTeamModule = new ClubAppTeamModule();
      }
      // Throws IllegalStateException when clubAppTeamDependencies was never called.
      Preconditions.checkBuilderRequirement(clubAppTeamDependencies, ClubAppTeamDependencies.class);
      return new ClubAppTeamComponentImpl(clubAppTeamModule, clubAppTeamDependencies);
    }
  }

  private static final class ClubAppTeamComponentImpl extends ClubAppTeamComponent {
    private final ClubAppTeamModule clubAppTeamModule;

    private final ClubAppTeamDependencies clubAppTeamDependencies;

    private ClubAppTeamComponentImpl(ClubAppTeamModule clubAppTeamModule,
        ClubAppTeamDependencies clubAppTeamDependencies) {
      this.clubAppTeamModule = clubAppTeamModule;
      this.clubAppTeamDependencies = clubAppTeamDependencies;
    }

    private ClubAppTeamViewModelFactory clubAppTeamViewModelFactory() {
      final ClubAppTeamDependencies dependencies = clubAppTeamDependencies;
      final ClubAppTeamModule module = clubAppTeamModule;
      // The lambdas are passed in the order of ClubAppTeamViewModelFactory's constructor
      // parameters, each typed by its cast. Each call reads the dependency getter again and throws
      // a NullPointerException if it returns null. The tracker provider calls provideTracker with
      // the analytics tracker on every get(), so its instances are not shared unless
      // provideTracker shares them.
      return new ClubAppTeamViewModelFactory(
          (Provider<GetUnreadDiscussionsCountInteractor>) () -> Preconditions.checkNotNullFromComponent(dependencies.getDiscussionsInteractor()),
          (Provider<GetCurrentUserIdInteractor>) () -> Preconditions.checkNotNullFromComponent(dependencies.getUserInteractor()),
          (Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>) () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionsRules()),
          (Provider<ClubAppTeamTracker>) () -> Preconditions.checkNotNullFromProvides(module.provideTracker(Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
          (Provider<EventMediator>) () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
          (Provider<AppNavigator>) () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigator()),
          (Provider<ScreensCounter>) () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
    }

    @Override
    public void inject(ClubAppTeamFragment fragment) {
      // Each injected fragment receives a newly created factory.
      fragment.viewModelFactory = clubAppTeamViewModelFactory();
    }
  }
}
