/*
 * Provides a ComplaintsComponentProvider by reading ComplaintsDependencies from its provider on
 * each get() and passing it to CoreDependenciesFactory.provideComplaintsCoreApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsComponentProvider;
import com.example.feature_complaints_core.di.ComplaintsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComplaintsCoreFactory implements Factory<ComplaintsComponentProvider> {
  private final CoreDependenciesFactory module;

  private final Provider<ComplaintsDependencies> componentProvider;

  public ComplaintsCoreFactory(CoreDependenciesFactory module,
      Provider<ComplaintsDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ComplaintsComponentProvider get() {
    // There is no caching: two get() calls mean two provider reads and two calls to
    // provideComplaintsCoreApi.
    return provideComplaintsCore(module, componentProvider.get());
  }

  public static ComplaintsComponentProvider provideComplaintsCore(CoreDependenciesFactory instance,
      ComplaintsDependencies component) {
    // Usable without a factory instance. When the module returns null, this throws
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintsCoreApi(component));
  }

  public static ComplaintsCoreFactory create(CoreDependenciesFactory module,
      Provider<ComplaintsDependencies> componentProvider) {
    return new ComplaintsCoreFactory(module, componentProvider);
  }
}
