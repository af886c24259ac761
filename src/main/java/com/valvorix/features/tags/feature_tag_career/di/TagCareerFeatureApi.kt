package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/**
 * The application's side of FeatureTagCareerDependencies, as the app's dependency map hands it out.
 */
interface TagCareerFeatureApi : FeatureTagCareerDependencies {
    val analytics: AnalyticsTracker
}
