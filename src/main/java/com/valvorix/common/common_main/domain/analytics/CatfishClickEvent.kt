/*
 * A fixed analytics event built from "catfish" and "click"; it takes no arguments.
 */
package com.valvorix.common.common_main.domain.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class CatfishClickEvent : AnalyticsEvent(
    "catfish",
    "click",
)
