package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.TagHeaderNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The application's side of FeatureTagsHeaderDependencies, as the app's dependency map hands it out.
 */
interface TagsHeaderFeatureApi : FeatureTagsHeaderDependencies {
    val networkSource: TagHeaderNetworkSource
    val mainSettings: MainSettingsDataSource
    val analytics: AnalyticsTracker
}
