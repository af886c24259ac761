package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The language dialog was shown ("show") or confirmed ("proceed").
 */
class LanguageDialogAnalyticsEvent(
    name: String,
) : AnalyticsEvent(
    "language_dialog",
    name,
)
