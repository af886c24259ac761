/*
 * Wraps module.provideTournamentsDataHolder() as a Factory with no inputs; each get() calls the
 * module again, and the component wraps it in DoubleCheck to keep a single holder.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataHolderFactory implements Factory {

  private final FeatureTournamentsModule module;

  public DataHolderFactory(FeatureTournamentsModule module) {
    this.module = module;
  }

  public static DataHolderFactory create(FeatureTournamentsModule module) {
    return new DataHolderFactory(module);
  }

  public static TournamentsDataHolder provideDataHolder(FeatureTournamentsModule module) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentsDataHolder());
  }

  @Override
  public TournamentsDataHolder get() {
    return provideDataHolder(module);
  }
}
