package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * Whether the language popup was due at session start; name is "not_shown" or "already_shown".
 */
class LanguagePopupAnalyticsEvent(
    name: String,
) : AnalyticsEvent(
    "language_popup",
    name,
)
