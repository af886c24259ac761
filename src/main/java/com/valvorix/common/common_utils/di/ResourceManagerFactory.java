/*
 * Dagger factory for ResourceManager: get calls newInstance, which reads Resources and ViewContext
 * from its two providers and passes them with the module to provideResourceManager, which
 * delegates to the module's provideResourceManager. No result is kept between calls.
 */
package com.valvorix.common.common_utils.di;

import android.content.res.Resources;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.ui.view_context.ViewContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceManagerFactory implements Factory {
  private final CommonUtilsModule module;

  private final Provider resourcesProvider;

  private final Provider viewContextProvider;

  public ResourceManagerFactory(
      CommonUtilsModule module,
      Provider resourcesProvider,
      Provider viewContextProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.viewContextProvider = viewContextProvider;
  }

  public static ResourceManagerFactory create(
      CommonUtilsModule module,
      Provider resourcesProvider,
      Provider viewContextProvider) {
    return new ResourceManagerFactory(module, resourcesProvider, viewContextProvider);
  }

  public static ResourceManager provideResourceManager(
      CommonUtilsModule instance, Resources resources, ViewContext viewContext) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManager(resources, viewContext));
  }

  public ResourceManager newInstance() {
    // Resources is fetched before ViewContext because Java evaluates arguments left to right; a
    // provider returning the wrong type fails its cast.
    return provideResourceManager(
        module,
        (Resources) resourcesProvider.get(),
        (ViewContext) viewContextProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
