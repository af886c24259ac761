package org.talnotix.realmadrid2018;

import com.valvorix.common.common_main.presentation.app.AppInitializer;
import dagger.Lazy;
import java.util.Map;

/**
 * Each method writes straight into an App field; a null argument is stored as is.
 */
public final class AppInjector {
  private AppInjector() {
  }

  public static void injectProviders(App instance, Map<Class<?>, Object> dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectInitializer(App instance, Lazy<AppInitializer> appInitializer) {
    instance.appInitializer = appInitializer;
  }
}
