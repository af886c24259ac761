/*
 * Passes the fixed strings "language" and "change", plus the caller's label, to AnalyticsEvent.
 */
package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class LanguageChangeAnalyticsEvent(
    label: String,
) : AnalyticsEvent(
    "language",
    "change",
    label,
)
