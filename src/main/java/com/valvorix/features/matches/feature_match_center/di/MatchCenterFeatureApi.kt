package com.valvorix.features.matches.feature_match_center.di

/**
 * The application's side of FeatureMatchCenterDependencies, as the app's dependency map hands it out.
 */
interface MatchCenterFeatureApi : FeatureMatchCenterDependencies
