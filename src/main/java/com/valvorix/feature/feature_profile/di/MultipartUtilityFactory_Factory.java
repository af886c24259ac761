/*
 * Exposes the common UI MultipartUtility to the profile graph by calling
 * FeatureProfileModule.provideMultipartUtility, which needs no inputs, so only the module is
 * stored.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.MultipartUtility;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipartUtilityFactory_Factory implements Factory<MultipartUtility> {
  private final FeatureProfileModule module;

  public MultipartUtilityFactory_Factory(FeatureProfileModule module) {
    this.module = module;
  }

  public static MultipartUtilityFactory_Factory create(FeatureProfileModule module) {
    return new MultipartUtilityFactory_Factory(module);
  }

  public static MultipartUtility provideMultipartUtility(FeatureProfileModule module) {
    // A null MultipartUtility from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMultipartUtility());
  }

  @Override
  public MultipartUtility get() {
    return provideMultipartUtility(module);
  }
}
