/*
 * Passes "push", then name, label and id to AnalyticsEvent; id moves from first parameter to last.
 */
package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PushAnalyticsEvent(
    id: String,
    name: String,
    label: String,
) : AnalyticsEvent(
    "push",
    name,
    label,
    id,
)
