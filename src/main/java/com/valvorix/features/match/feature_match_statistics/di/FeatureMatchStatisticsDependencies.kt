package com.valvorix.features.match.feature_match_statistics.di

/**
 * The application's side of MatchStatisticsDependencies, as the app's dependency map hands it out.
 */
interface FeatureMatchStatisticsDependencies : MatchStatisticsDependencies
