/*
 * Produces a DeviceShakeDetector for Dagger by handing a CommonUtilsApi to
 * CommonMainModule.provideShakeDetector. get() resolves the provider and the static method
 * delegates.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShakeDetectorFactory implements Factory<DeviceShakeDetector> {
  private final CommonMainModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  public ShakeDetectorFactory(CommonMainModule module,
      Provider<CommonUtilsApi> commonUtilsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  @Override
  public DeviceShakeDetector get() {
    // Reads commonUtilsProvider on every call. This factory keeps no detector between calls.
    return provideShakeDetector(module, commonUtilsProvider.get());
  }

  public static ShakeDetectorFactory create(CommonMainModule module,
      Provider<CommonUtilsApi> commonUtilsProvider) {
    return new ShakeDetectorFactory(module, commonUtilsProvider);
  }

  public static DeviceShakeDetector provideShakeDetector(CommonMainModule module,
      CommonUtilsApi commonUtilsApi) {
    // Throws NullPointerException if the module yields no detector.
    return Preconditions.checkNotNullFromProvides(module.provideShakeDetector(commonUtilsApi));
  }
}
