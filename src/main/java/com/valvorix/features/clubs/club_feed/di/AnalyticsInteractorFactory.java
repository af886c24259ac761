/*
 * Builds the club feed's ClubFeedInteractor from an AnalyticsTracker. get() pulls the tracker from
 * the stored Provider, passes it to ClubFeedModule.provideClubFeedInteractor, and rejects a null
 * result through checkNotNullFromProvides. The provider and the module are both queried again on
 * every get().
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<ClubFeedInteractor> {
  private final ClubFeedModule module;

  private final Provider<AnalyticsTracker> analyticsApiProvider;

  public AnalyticsInteractorFactory(ClubFeedModule module,
      Provider<AnalyticsTracker> analyticsApiProvider) {
    this.module = module;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public ClubFeedInteractor get() {
    return newInteractor();
  }

  public static ClubFeedInteractor provideInteractor(ClubFeedModule instance,
      AnalyticsTracker analyticsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedInteractor(analyticsApi));
  }

  public static AnalyticsInteractorFactory create(ClubFeedModule module,
      Provider<AnalyticsTracker> analyticsApiProvider) {
    return new AnalyticsInteractorFactory(module, analyticsApiProvider);
  }

  public ClubFeedInteractor newInteractor() {
    // The tracker is fetched before the module call, so an exception from the provider stops here
    // and the module is never reached.
    return provideInteractor(module, analyticsApiProvider.get());
  }
}
