/*
 * Contract for reporting user actions and errors on the news screen to analytics, with a flag to
 * turn tracking on or off; all behaviour comes from implementations.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.analytics;

import java.util.List;

public interface NewsAnalytics {
   void logClick(String value);

   void logError(String value);

   void logEvent(String value);

   void logNewsOpened(String value);

   void logNewsShared(String value);

   void logScreenView();

   void logTagSelected(String id, List values, String name);

   void setTrackingEnabled(boolean enabled);
}
