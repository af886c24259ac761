/*
 * Produces a FeedbackDialogController for Dagger from CommonMainModule alone, through the module's
 * provideFeedbackHandler method.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPresenterFactory implements Factory<FeedbackDialogController> {
  private final CommonMainModule module;

  public FeedbackPresenterFactory(CommonMainModule module) {
    this.module = module;
  }

  @Override
  public FeedbackDialogController get() {
    return provideFeedbackPresenter(module);
  }

  public static FeedbackPresenterFactory create(CommonMainModule module) {
    return new FeedbackPresenterFactory(module);
  }

  public static FeedbackDialogController provideFeedbackPresenter(CommonMainModule module) {
    // The module method is named provideFeedbackHandler. A null result throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackHandler());
  }
}
