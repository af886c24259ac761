/*
 * Lists the four objects this feature exposes to other code. DaggerFeatureContentCoreComponent
 * implements them, caching the analytics and embed interactors but calling a module on each
 * request for the event and match-widget ones.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;

public interface FeatureContentCoreApi {
  AnalyticsInteractor analyticsInteractor();

  AnalyticsEventInteractor contentAnalyticsInteractor();

  MatchWidgetCreator matchWidgetInteractor();

  EmbedInteractor socialInteractor();
}
