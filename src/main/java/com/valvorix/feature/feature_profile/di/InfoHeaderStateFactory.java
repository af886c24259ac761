/*
 * Produces a ProfileInfoHeaderStateReducer by handing a ProfileInfoUIMapper to the module's
 * provideUserInfoState. The mapper type matches what InfoHeaderMapperFactory yields, so the two
 * chain when the component links them. get fetches a mapper and calls the static entry on every
 * call.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoHeaderStateFactory implements Factory<ProfileInfoHeaderStateReducer> {
  private final FeatureProfileModule module;

  /**
   * Holds no mapper itself; each get asks it anew.
   */
  private final Provider<ProfileInfoUIMapper> provider;

  public InfoHeaderStateFactory(FeatureProfileModule module,
      Provider<ProfileInfoUIMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProfileInfoHeaderStateReducer get() {
    // No caching here: two get calls mean two provider lookups and two module calls.
    return provideInfoHeaderState(module, provider.get());
  }

  public static InfoHeaderStateFactory create(FeatureProfileModule module,
      Provider<ProfileInfoUIMapper> provider) {
    return new InfoHeaderStateFactory(module, provider);
  }

  /**
   * Static entry taking the mapper directly. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static ProfileInfoHeaderStateReducer provideInfoHeaderState(FeatureProfileModule instance,
      ProfileInfoUIMapper mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserInfoState(mapper));
  }
}
