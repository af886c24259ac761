/*
 * Exposes a single static call that asks CommonMainModule for an AppUpdateViewController. The
 * class is abstract and implements no get(), so it cannot be used as a factory object by itself.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.update.AppUpdateViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdatePresenterProvider implements Factory<AppUpdateViewController> {
  /**
   * Delegates to provideAppUpdateController and throws NullPointerException if that returns null.
   */
  public static AppUpdateViewController provideUpdatePresenter(CommonMainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppUpdateController());
  }
}
