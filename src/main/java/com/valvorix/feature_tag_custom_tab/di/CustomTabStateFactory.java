/*
 * Supplies the custom-tab screen's CustomTabStateReducer by calling
 * TagCustomTabModule.provideScreenState, which takes no arguments. A null result from the module
 * is rejected with an exception.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomTabStateFactory implements Factory<CustomTabStateReducer> {
  private final TagCustomTabModule module;

  public CustomTabStateFactory(TagCustomTabModule module) {
    this.module = module;
  }

  @Override
  public CustomTabStateReducer get() {
    // Nothing is cached here, so every get() asks the module again. Each injection gets whatever
    // the module returns at that time.
    return provideState(module);
  }

  public static CustomTabStateFactory create(TagCustomTabModule module) {
    return new CustomTabStateFactory(module);
  }

  public static CustomTabStateReducer provideState(TagCustomTabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenState());
  }
}
