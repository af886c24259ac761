package com.valvorix.features.tags.feature_tag_statistics.di

/**
 * The application's side of FeatureTagStatisticsDependencies, as the app's dependency map hands it out.
 */
interface TagStatisticsFeatureApi : FeatureTagStatisticsDependencies
